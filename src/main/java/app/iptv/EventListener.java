/*
 * A listener that receives each Event through a single onEvent callback.
 */
package app.iptv;

public interface EventListener extends Listener {
    public void onEvent(Event event);
}
