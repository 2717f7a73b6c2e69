/*
 * Builds a new PipedDataSource on each call from the model config's pipe config and the key given
 * at construction.
 */
package unnamed;

public final class ModelRequestFactory implements RequestFactory {
    public final String key;
    public final ModelConfig source;

    public ModelRequestFactory(ModelConfig modelConfig, String str) {
        this.source = modelConfig;
        this.key = str;
    }

    @Override
    public final DataSource createDataSource() {
        return new PipedDataSource(this.source.pipeConfig, this.key, null, 4, null);
    }
}
