/*
 * Copies each result's payload value into the store's latest holder, replacing whatever it held
 * before.
 */
package unnamed;

public final class StoreUpdateListener implements UpdateListener
{
  public final UpdateStore store;

  public StoreUpdateListener(UpdateStore s)
  {
    store = s;
  }

  @Override
  public final void onResult(UpdateEvent result)
  {
    UpdatePayload data = (UpdatePayload)result.getPayload();
    store.latest.set(data.value);
  }
}
