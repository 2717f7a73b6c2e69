/*
 * Builds a TextRecognizer from detector options using the registry's recognizer component. It
 * pairs a native handle obtained for those options with an executor and an image converter chosen
 * by model name.
 */
package app.typed;

import java.util.concurrent.Executor;

import components.ComponentRegistry;
import components.ExecutorSelector;
import recognition.NativeRecognizerHandle;
import recognition.RecognizerComponent;
import recognition.TextRecognizer;
import textresult.DetectorOptions;

public abstract class TextRecognizerFactory {
    public static TextRecognizer newRecognizer(DetectorOptions options) {
        RecognizerComponent component = (RecognizerComponent) ComponentRegistry.getInstance().get(RecognizerComponent.class);
        NativeRecognizerHandle handle = (NativeRecognizerHandle) component.recognizers.getOrCreate(options);
        Executor executor = options.getExecutor();
        ExecutorSelector executors = component.executors;
        // A caller-supplied executor takes precedence. Without one, the component's default
        // executor is used.
        if (executor == null) {
            executor = (Executor) executors.defaultExecutor.get();
        }
        return new TextRecognizer(handle, executor, ImageConverter.create(options.getModelName()), options);
    }
}
