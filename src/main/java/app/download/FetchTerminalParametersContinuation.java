/*
 * Carries a suspended fetchTerminalParameters call on the repository across a suspension: label
 * marks the resume point, savedLocal0 keeps one local, and result receives the resumed value.
 */
package app.download;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.controllers.TerminalParametersController", f = "TerminalParametersController.kt", l = 36, m = "fetchTerminalParameters")
public final class FetchTerminalParametersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedLocal0;
    public int label;
    public Object result;
    public final TerminalParametersRepository repository;

    public FetchTerminalParametersContinuation(TerminalParametersRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchTerminalParameters this is a resumption, so it reuses this
        // object and continues at label.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchTerminalParameters(this);
    }
}
