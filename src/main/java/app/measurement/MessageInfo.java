package app.measurement;

/** protobuf-lite's MessageInfo in the bundled copy: the field table of a message (ProtoMessageInfo). */
public interface MessageInfo {
}
