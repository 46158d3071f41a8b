package callback;

/** Told when the user closes a message shown by a screen of the owner's manual. */
public interface ActionCallback {
    void onAction();
}
