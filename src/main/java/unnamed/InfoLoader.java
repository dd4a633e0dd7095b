/*
 * Contract for a startable task that delivers a list of info items to its listener.
 */
package unnamed;

import java.util.List;

/**
 * Loads the info items
 */
public interface InfoLoader extends Startable {
    void setListener(InfoListener listener);

    interface InfoListener {
        void onInfoLoaded(List<InfoItem> infoItemList);
    }
}
