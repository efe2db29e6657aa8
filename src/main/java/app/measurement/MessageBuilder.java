/*
 * Cloneable builder base, typed by a MessageBase subtype and its own builder type, with no
 * members.
 */
package app.measurement;

public abstract class MessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>> implements Cloneable {
}
