/*
 * For each handled item, pairs the stored payload with the adapter's current channel option value
 * in a ChannelMessage, writes it to the holder's channel, then flushes.
 */
package unnamed;

public class DocumentEventListener implements Callback {
    public final Object data;
    public final ListAdapter2 adapter;

    public DocumentEventListener(ListAdapter2 listAdapter2, Object obj) {
        this.adapter = listAdapter2;
        this.data = obj;
    }

    @Override
    public final void handle(ListAdapter2.ItemHolder itemHolder) {
        OutputChannel channel = itemHolder.channel;
        ChannelSettings.Options options = (ChannelSettings.Options) this.adapter.state.options;
        // Throws NullPointerException when the adapter state has no options, before anything is
        // written.
        options.getClass();
        channel.write(new ChannelMessage((MessagePayload) this.data, options.value));
        itemHolder.channel.flush();
    }
}
