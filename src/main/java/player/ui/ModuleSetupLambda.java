/*
 * Holds five one-argument setup callbacks in one Function1, picked by the index of the shared
 * instance used. They cover state definition wiring, navigation options, rendering a reflected
 * parameter's type, filtering coroutine context elements and an error handler.
 */
package player.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KParameter;
import kotlinx.coroutines.ChildJob;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import androidx.navigation.NavOptionsBuilder;
import com.tinder.StateMachine;

import ui.insets.PreconditionsKt;

public final class ModuleSetupLambda extends Lambda implements Function1 {
    public static final ModuleSetupLambda ELEMENT_CAST = new ModuleSetupLambda(3);
    public static final ModuleSetupLambda ERROR_HANDLER = new ModuleSetupLambda(4);
    public static final ModuleSetupLambda NAV_SETUP = new ModuleSetupLambda(1);
    public static final ModuleSetupLambda STATE_SETUP = new ModuleSetupLambda(0);
    public static final ModuleSetupLambda TYPE_MAPPER = new ModuleSetupLambda(2);
    public final int index;

    public ModuleSetupLambda(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public Object invoke(Object receiver) {
        // Indexes 0 to 3 have their own cases; index 4, and any other value, reaches the default.
        switch (this.index) {
            case 0:
                StateMachine.GraphBuilder.StateDefinitionBuilder scope = (StateMachine.GraphBuilder.StateDefinitionBuilder) receiver;
                PreconditionsKt.checkParameterNotNull(scope, "$receiver");
                // Each key type gets its own StateDispatcher, both bound to the same scope, so
                // navigation keys and channel selection keys go to distinct dispatcher objects.
                StateDispatcher navigationDispatcher = new StateDispatcher(scope);
                scope.on(StateMachine.Matcher.Companion.any(NavigationKey.class), navigationDispatcher);
                StateDispatcher reducerDispatcher = new StateDispatcher(scope);
                scope.on(StateMachine.Matcher.Companion.any(ChannelSelectionKey.class), reducerDispatcher);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder options = (NavOptionsBuilder) receiver;
                PreconditionsKt.checkParameterNotNull(options, "$receiver");
                // The animation settings come from NavConfigurer.ANIMATIONS and are not set here.
                options.anim(NavConfigurer.ANIMATIONS);
                return Unit.INSTANCE;
            case 2:
                KParameter it = (KParameter) receiver;
                ReflectionObjectRenderer typeMapper = ReflectionObjectRenderer.INSTANCE;
                PreconditionsKt.checkStateNotNull(it, "it");
                KType type = it.getType();
                PreconditionsKt.checkStateNotNull(type, "it.type");
                // The result is the parameter's type as text from ReflectionObjectRenderer; a null
                // parameter or a null type fails the state checks first.
                return typeMapper.renderType(type);
            case 3:
                CoroutineContext.Element it2 = (CoroutineContext.Element) receiver;
                // Any element that is not a ChildJob gives null.
                return it2 instanceof ChildJob ? (ChildJob) it2 : null;
            default:
                Throwable error = (Throwable) receiver;
                // The error is cast but not otherwise used, and this branch always returns null.
                return null;
        }
    }
}
