/*
 * Chains message-info factories and defers to the first one that supports a given message type;
 * both methods consult the factories in array order, so an earlier factory wins when several
 * support the same type.
 */
package app.measurement;

public final class CompositeMessageInfoFactory
        implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class<?> messageType) {
        MessageInfoFactory[] candidates = factories;

        // Only the first two factories are checked, so the array needs at least two entries and
        // any further ones are ignored.
        for (int i = 0; i < 2; i++) {
            if (candidates[i].isSupported(messageType))
                return true;
        }

        return false;
    }

    @Override
    public final MessageInfo createMessageInfo(Class<?> messageType) {
        MessageInfoFactory[] candidates = factories;

        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = candidates[i];
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }

        // Reached when neither factory supports the type; the exception message ends with the
        // type's name.
        String name = messageType.getName();
        throw new UnsupportedOperationException((name.length() != 0) ?
                "No factory is available for message type: ".concat(name) : new
                String("No factory is available for message type: "));
    }

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }
}
