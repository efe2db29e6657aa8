/*
 * One Function1 class whose mode, fixed at construction, picks the action. Mode 0 posts a
 * NavigateToSettingsEvent on the default EventBus for a dialog argument. Mode 1 renders a
 * FunctionDescriptor, mode 2 maps a Class to its KClass, and mode 3 returns its argument
 * unchanged. Any other mode prints a Throwable's stack trace. The four shared constants cover
 * modes 0 to 3.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import dt.ote.poc.data.entity.events.NavigateToSettingsEvent;

import kotlin.reflect.jvm.internal.RuntimeTypeMapper;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import kotlin.jvm.JvmClassMappingKt;

import ui.insets.PreconditionsKt;

public final class MultiActionFunction extends Lambda implements Function1 {
    public static final MultiActionFunction CLASS_NAME = new MultiActionFunction(2);
    public static final MultiActionFunction DESCRIBE_DESCRIPTOR = new MultiActionFunction(1);
    public static final MultiActionFunction IDENTITY = new MultiActionFunction(3);
    public static final MultiActionFunction NAVIGATE_TO_SETTINGS = new MultiActionFunction(0);
    // Selects which action invoke performs
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        // Each mode casts the argument to its own type, so a mismatched argument fails with
        // ClassCastException.
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                FunctionDescriptor serviceDescriptor = (FunctionDescriptor) obj;
                PreconditionsKt.checkArgumentNotNull(serviceDescriptor, "descriptor");
                String name = DescriptorRenderer.DEBUG_TEXT.render(serviceDescriptor);
                RuntimeTypeMapper formatter = RuntimeTypeMapper.INSTANCE;
                // The result joins the debug rendering and the mapped JVM signature with " | ",
                // giving "<rendered descriptor> | <signature>".
                return name + " | " + formatter.mapSignature(serviceDescriptor).asString();
            } else if (i == 2) {
                Class cls = (Class) obj;
                PreconditionsKt.checkStateNotNull(cls, "it");
                return JvmClassMappingKt.getKotlinClass(cls);
            } else if (i == 3) {
                return obj;
            } else {
                // Reached only by instances built with a mode outside 0 to 3; the argument must
                // then be a Throwable.
                Throwable th = (Throwable) obj;
                PreconditionsKt.checkArgumentNotNull(th, "throwable");
                th.printStackTrace();
                return Unit.INSTANCE;
            }
        } else {
            PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
            org.greenrobot.eventbus.EventBus.getDefault().post(new NavigateToSettingsEvent());
            return Unit.INSTANCE;
        }
    }

    public MultiActionFunction(int i) {
        super(1);
        this.mode = i;
    }
}
