/*
 * A single Function1 runs one of five unrelated callbacks chosen by kind, and each case reads the
 * three captured objects and the flag as its own types. Kind 0 draws a node's content and then, if
 * a condition function returns true, a drawing on top, mirrored when the flag is set. Kind 1
 * rebuilds a creative-lab view state with its prompt, input, provider, mode and the presets that
 * remote config enables. Kind 2 places two lists of children and kind 3 builds a ClassInfo from an
 * input scope. Any other kind handles a worker's throwable by recording a stop reason and ending
 * an async trace section.
 */
package unnamed;

import com.cyridex.lib_config.ConfigKey;
import android.os.Build;
import android.os.Trace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 pick the first four cases, and every other value, such
     * as 4, runs the worker-failure case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * The two general constructors differ only in argument order and in typing second as
     * Serializable in the other one; both take kind explicitly.
     */
    public DispatchFunction3(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public DispatchFunction3(Object first, Serializable second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Always builds kind 3; the two Function0 values and the Function1 are later handed unchanged
     * to ClassInfo together with the flag.
     */
    public DispatchFunction3(boolean flag, Function0 first, Function0 second, Function1 third) {
        this.kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int selector = this.kind;
        boolean z = this.flag;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (selector) {
            case 0: {
                Function0 function0 = (Function0) firstValue;
                Drawing drawing = (Drawing) secondValue;
                DrawStyle drawStyle = (DrawStyle) thirdValue;
                NodeDrawScope drawScope = (NodeDrawScope) (DrawContentScope) arg;
                // Content is drawn first, so the extra drawing lands on top of it, and the content
                // still appears when the condition below is false.
                drawScope.drawContent();
                CanvasScope canvasScope = drawScope.canvasScope;
                if (!((Boolean) function0.invoke()).booleanValue()) {
                    return unit;
                }
                if (z) {
                    // mirror horizontally around the center while drawing
                    long center = canvasScope.center();
                    CanvasScope.DrawState drawState = canvasScope.drawState;
                    long previousSize = drawState.getSize();
                    // The canvas is saved before the scale of -1 on x around the center, and the
                    // finally block passes the size captured beforehand to
                    // StringHelpers.applyAndSet even if drawing throws.
                    drawState.getCanvas().save();
                    try {
                        drawState.transform.scale(-1.0f, 1.0f, center);
                        DrawUtils.draw(drawScope, drawing, 0L, 0.0f, drawStyle, 0, 46);
                    } finally {
                        StringHelpers.applyAndSet(drawState, previousSize);
                    }
                } else {
                    DrawUtils.draw(drawScope, drawing, 0L, 0.0f, drawStyle, 0, 46);
                }
                return unit;
            }
            case 1: {
                CreativeLabViewModel viewModel = (CreativeLabViewModel) firstValue;
                CreativeLabInput input = (CreativeLabInput) secondValue;
                AiProvider aiProvider = (AiProvider) thirdValue;
                CreativeLabViewModel.CreativeLabViewState creativeLabViewState = (CreativeLabViewModel.CreativeLabViewState) arg;
                String argumentPrompt = viewModel.arguments.prompt;
                // When StringsKt.E returns true for the argument prompt, the prompt already in the
                // view state is kept; otherwise the argument prompt replaces it.
                String prompt = StringsKt.E(argumentPrompt) ? creativeLabViewState.prompt : argumentPrompt;
                CreativeLabMode mode = viewModel.currentMode();
                // Presets are kept in their original order, and each is kept only if its own
                // remote-config flag is on; with every flag off the list is empty.
                Iterable iterable = OnboardingPlacement.count;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    CreativeLabPresetUi presetUi = (CreativeLabPresetUi) item;
                    PresetsRepository presetsRepository = viewModel.presetsRepository;
                    CreativeLabPreset preset = presetUi.preset;
                    RemoteConfig remoteConfig = presetsRepository.remoteConfig;
                    boolean enabled;
                    switch (preset) {
                        case REMOVE_BACKGROUND:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_BG_REMOVAL_ENABLED);
                            break;
                        case UPSCALE_PHOTO:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_PHOTO_ENHANCE_ENABLED);
                            break;
                        case SWAP_BACKGROUND:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_BG_REPLACE_ENABLED);
                            break;
                        case CREATE_POSTER:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_POSTER_ENABLED);
                            break;
                        case CREATE_WALLPAPER:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_WALLPAPER_ENABLED);
                            break;
                        case CREATE_TATTOO:
                            enabled = ((ChatRemoteConfig) remoteConfig).getBoolean(ConfigKey.CREATIVE_LAB_TATTOO_ENABLED);
                            break;
                        // A preset outside the six handled ones calls BranchErrors.noMatch and
                        // makes the whole invoke return null instead of a new state.
                        default:
                            BranchErrors.noMatch();
                            return null;
                    }
                    if (enabled) {
                        arrayList.add(item);
                    }
                }
                // The copy carries the chosen prompt, the input, the provider, the current mode,
                // the flag and the filtered presets; copy$default fills in the other fields.
                return CreativeLabViewModel.CreativeLabViewState.copy$default(creativeLabViewState, null, prompt, null, input, false, aiProvider, false, false, false, false, null, mode, z, null, false, arrayList, null, 223189);
            }
            case 2: {
                ValueHolder valueHolder = (MutableValue) firstValue;
                ArrayList arrayList2 = (ArrayList) secondValue;
                List list = (List) thirdValue;
                Placement.Scope scope = (Placement.Scope) arg;
                // the flag is raised only while the children are placed
                scope.placing = true;
                // Children in the first list are placed before those in the second, each with the
                // same flag, and the indexed loops avoid creating iterators.
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    ((Positioned) arrayList2.get(i)).place(scope, z);
                }
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    ((Positioned) list.get(i)).place(scope, z);
                }
                scope.placing = false;
                valueHolder.getValue();
                return unit;
            }
            case 3: {
                Function0 function02 = (Function0) firstValue;
                Function0 function03 = (Function0) secondValue;
                Function1 function12 = (Function1) thirdValue;
                InputScope inputScope = (InputScope) arg;
                // Builds a new object on each call, so every input scope gets its own ClassInfo
                // holding the flag and the three captured functions.
                return new ClassInfo(z, function02, function03, inputScope, function12, false);
            }
            default: {
                androidx.work.d worker = (androidx.work.d) firstValue;
                String str = (String) secondValue;
                WorkerRunner runner = (WorkerRunner) thirdValue;
                Throwable th = (Throwable) arg;
                // Only a WorkStopException carries a reason; any other throwable skips straight to
                // the trace handling.
                if (th instanceof WorkStopException) {
                    int reason = ((WorkStopException) th).reason;
                    // compareAndSet writes the reason only while the field still holds -256, so a
                    // value stored there earlier is never overwritten.
                    worker.c_4.compareAndSet(-256, reason);
                }
                // The trace section is ended only when tracing is flagged on and a section name
                // exists, which keeps a null name away from toSectionName.
                if (z && str != null) {
                    Tracer tracer = runner.configuration.tracer;
                    int hashCode = runner.id.hashCode();
                    // Calling getClass throws NullPointerException if the configuration has no
                    // tracer.
                    tracer.getClass();
                    // From API 29 the async section ends through TraceCompat29; older versions
                    // reach Trace.asyncTraceEnd by reflection, and the runner id's hash pairs the
                    // end with its matching section.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceCompat29.endAsyncSection(hashCode, TraceHelper.toSectionName(str));
                    } else {
                        String sectionName = TraceHelper.toSectionName(str);
                        try {
                            // The reflected method is looked up once and cached in a static field,
                            // and any failure is passed to handleError instead of being thrown to
                            // the caller.
                            if (TraceHelper.asyncTraceEndMethod == null) {
                                Class[] parameterTypes = {long.class, String.class, int.class};
                                TraceHelper.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                            }
                            TraceHelper.asyncTraceEndMethod.invoke(null, TraceHelper.traceTag, sectionName, hashCode);
                        } catch (Exception e) {
                            TraceHelper.handleError("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
