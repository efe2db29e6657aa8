/*
 * Assembles the message-info factory for message types as a composite that tries
 * GeneratedMessageInfoFactory.INSTANCE first and then a factory obtained reflectively from
 * DescriptorMessageInfoFactory.getInstance, falling back to DEFAULT_FACTORY when that lookup
 * fails.
 */
package app.measurement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageInfoFactoryProvider
        implements ActivityDelegate {
    public static final MessageInfoFactory DEFAULT_FACTORY = new NoOpMessageInfoFactory();

    public final MessageInfoFactory factory;

    public MessageInfoFactoryProvider()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedMessageInfoFactory.INSTANCE;
        MessageInfoFactory factory;
        // use the descriptor-based factory when it is on the classpath
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
            factory = (MessageInfoFactory) getInstanceMethod.invoke(null);
        } catch (Exception ignored) {
            factory = DEFAULT_FACTORY;
        }
        factories[1] = factory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);

        Charset charset = ProtoUtil.UTF_8;
        this.factory = composite;
    }

    public static boolean isProto3Message(MessageInfo messageInfo) {
        int flags = ((ProtoMessageInfo) messageInfo).flags;
        // True exactly when bit 0x1 of flags is set: flags 3 yields 1 and true, while flags 2
        // yields 2 and false.
        return ((flags & 0x1) == 1 ? 1 : 2) == 1;
    }
}
