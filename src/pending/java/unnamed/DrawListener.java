/*
 * Callback interface that receives timed state updates and input events.
 */
package unnamed;

public interface DrawListener
{
    void onUpdate(TimedState timedState);
    void onInput(InputEvent event);
}
