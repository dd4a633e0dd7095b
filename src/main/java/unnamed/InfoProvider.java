/*
 * Source of the info items shown on the info list.
 */
package unnamed;

import java.util.List;

public interface InfoProvider {
    List<InfoItem> getInfos();
}
