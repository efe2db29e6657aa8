package events;

/**
 * An event posted on the app's EventBus by ID SDK screens; kind tells which (29: the recovery-data
 * screen closed).
 */
public final class LearningActionBlock {
    public final int kind;

    public LearningActionBlock(int kind) {
        this.kind = kind;
    }
}
