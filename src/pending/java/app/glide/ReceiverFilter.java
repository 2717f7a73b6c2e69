/*
 * Pairs a broadcast receiver name with an intent filter and stores both through ObjectPair.
 */
package app.glide;

import app.util.ObjectPair;

public final class ReceiverFilter
extends ObjectPair
{
    public ReceiverFilter(Object broadcastReceiverName,
                   Object intentFilter)
    {
        super(broadcastReceiverName, intentFilter);
    }
}
