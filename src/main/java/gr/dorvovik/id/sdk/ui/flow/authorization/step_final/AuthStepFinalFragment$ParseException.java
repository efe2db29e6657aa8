package gr.dorvovik.id.sdk.ui.flow.authorization.step_final;

public class AuthStepFinalFragment$ParseException extends RuntimeException {
    public AuthStepFinalFragment$ParseException() {
        super();
    }
}
