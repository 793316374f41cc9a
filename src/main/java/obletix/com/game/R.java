package obletix.com.game;

public final class R {
}
