/*
 * Getter-only settings contract: an Executor, two int values, an enabled flag and five string
 * values.
 */
package textresult;

import java.util.concurrent.Executor;

public interface DetectorOptions {
    Executor getExecutor();

    int getTimeoutMillis();

    int getMaxResults();

    boolean isEnabled();

    String getSource();

    String getModelPath();

    String getModelName();

    String getDescription();

    String getLanguageTag();


}
