package app.dialog;

/** Told when the user accepts an error dialog of the owner's-manual host. */
public interface ErrorDialogListener {
    void onPositiveClick();
}
