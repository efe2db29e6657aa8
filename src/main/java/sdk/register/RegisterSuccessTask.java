package sdk.register;

/** On the main thread after a registration went through: progress ends, the view is told. */
public final class RegisterSuccessTask implements Runnable {
    public final RegisterResultCallback callback;

    public RegisterSuccessTask(RegisterResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().hideProgressBar();
        callback.presenter.getView().onRegistered(callback.input, callback.user);
    }
}
