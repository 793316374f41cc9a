package obletix.com.game;

/**
 * No attribute resources are declared for this package.
 */
public final class R$attr {
}
