package app.toast;

/**
 * The toast object a ToastService sets up for the application in initialize; the service shows its
 * texts and tips through it.
 */
public interface PopupManager {
}
