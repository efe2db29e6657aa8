/*
 * Packs nine separate one-argument callbacks into one Function1 class, picked by an integer kind
 * fixed at construction, with each public constant holding one kind from 0 to 8. invoke casts its
 * argument to the type its kind expects, so an argument of another type throws ClassCastException.
 * Kind 0 adds two event handlers to a state definition builder, kind 2 posts a downloads
 * navigation event, kinds 3 and 4 return a movie's name, 5 and 6 render reflection descriptors and
 * types as text, 7 turns a sequence into an iterator, and kinds 1 and 8 return Unit and null.
 */
package player.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import dt.ote.poc.data.entity.events.NavigateToDownloadsEvent;
import dt.ote.poc.data.entity.middleware.metadata.MovieDataObject;

import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KType;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import kotlin.sequences.Sequence;

import com.tinder.StateMachine;



import static ui.insets.PreconditionsKt.checkArgumentNotNull;
import static ui.insets.PreconditionsKt.checkParameterNotNull;
import static ui.insets.PreconditionsKt.checkStateNotNull;

public final class ActionHandler extends Lambda implements Function1 {
    public static final ActionHandler CONFIGURE;
    public static final ActionHandler ON_RESULT;
    public static final ActionHandler NAVIGATE_DOWNLOADS;
    public static final ActionHandler MOVIE_NAME;
    public static final ActionHandler MOVIE_NAME_FALLBACK;
    public static final ActionHandler DESCRIPTOR_LABEL;
    public static final ActionHandler ITEM_CONTENT;
    public static final ActionHandler ITEMS;
    public static final ActionHandler FALLBACK;

    /**
     * Picks the branch in invoke and nameOf; any value outside 0 to 7 takes the default branch, as
     * kind 8 does.
     */
    public final int kind;

    static {
        CONFIGURE = new ActionHandler(0);
        ON_RESULT = new ActionHandler(1);
        NAVIGATE_DOWNLOADS = new ActionHandler(2);
        MOVIE_NAME = new ActionHandler(3);
        MOVIE_NAME_FALLBACK = new ActionHandler(4);
        DESCRIPTOR_LABEL = new ActionHandler(5);
        ITEM_CONTENT = new ActionHandler(6);
        ITEMS = new ActionHandler(7);
        FALLBACK = new ActionHandler(8);
    }

    public ActionHandler(int kind) {
        // The 1 passed to Lambda is the function's arity, one argument.
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches check the argument and return its name, or an empty string when the name is
     * null, so kinds 3 and 4 give the same result.
     */
    public final CharSequence nameOf(MovieDataObject it) {
        switch (this.kind) {
            case 3:
                checkParameterNotNull(it, "lang");
                String name = it.getName();
                return name != null ? name : "";
            default:
                checkParameterNotNull(it, "lang");
                String name2 = it.getName();
                return name2 != null ? name2 : "";
        }
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                StateMachine.GraphBuilder.StateDefinitionBuilder builder = (StateMachine.GraphBuilder.StateDefinitionBuilder) p1;
                checkParameterNotNull(builder, "$receiver");
                // Registers handlers for events of type BaseScreenHost and PlayerStateKey, each
                // holding the builder.
                builder.on(StateMachine.Matcher.Companion.any(BaseScreenHost.class), new StateReducerLambda(builder));
                builder.on(StateMachine.Matcher.Companion.any(PlayerStateKey.class), new ChannelInfoLambda(builder));
                return Unit.INSTANCE;
            // Only unboxes the Boolean, which throws on null, then returns Unit.
            case 1:
                ((Boolean) p1).booleanValue();
                return Unit.INSTANCE;
            case 2:
                checkParameterNotNull((MaterialDialog) p1, "it");
                // Posts to the default EventBus, reaching any subscriber registered for
                // NavigateToDownloadsEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NavigateToDownloadsEvent(false));
                return Unit.INSTANCE;
            case 3:
                return nameOf((MovieDataObject) p1);
            case 4:
                return nameOf((MovieDataObject) p1);
            case 5:
                FunctionDescriptor descriptor = (FunctionDescriptor) p1;
                checkArgumentNotNull(descriptor, "descriptor");
                String label = DescriptorRenderer.DEBUG_TEXT.render(descriptor);
                RuntimeTypeMapper formatter = RuntimeTypeMapper.INSTANCE;
                // The result has the form rendered-descriptor | mapped-signature.
                return label + " | " + formatter.mapSignature(descriptor).asString();
            case 6:
                KParameter content = (KParameter) p1;
                ReflectionObjectRenderer formatter2 = ReflectionObjectRenderer.INSTANCE;
                // A null parameter or a null type fails here through the state check.
                checkStateNotNull(content, "it");
                KType type = content.getType();
                checkStateNotNull(type, "it.type");
                return formatter2.renderType(type);
            case 7:
                Sequence items = (Sequence) p1;
                checkParameterNotNull(items, "it");
                return items.iterator();
            default:
                // The cast still throws for a non-Throwable argument; any Throwable yields null.
                Throwable throwable = (Throwable) p1;
                return null;
        }
    }
}
