/*
 * A provider that builds a new DetailView on each get call from the current values of three other
 * providers, cast to the display config, layout inflater and in-app message the view takes.
 */
package unnamed;

import android.view.LayoutInflater;

public final class DetailViewFactory implements Provider {
    public final Provider dataProvider;
    public final Provider inflaterProvider;
    public final Provider contextProvider;

    private DetailViewFactory(Provider dataProvider, Provider inflaterProvider, Provider contextProvider) {
        this.dataProvider = dataProvider;
        this.inflaterProvider = inflaterProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The third provider is typed StateProvider here but is stored as a plain Provider; get casts
     * its value to InAppMessage.
     */
    public static DetailViewFactory create(Provider dataProvider, Provider inflaterProvider, StateProvider contextProvider) {
        return new DetailViewFactory(dataProvider, inflaterProvider, contextProvider);
    }

    @Override
    public final Object get() {
        DisplayConfig data = (DisplayConfig) dataProvider.get();
        LayoutInflater inflater = (LayoutInflater) inflaterProvider.get();
        InAppMessage context = (InAppMessage) contextProvider.get();
        return new DetailView(data, inflater, context);
    }
}
