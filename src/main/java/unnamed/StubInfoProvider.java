/*
 * Fixed info provider that builds a new list of ten items on every call, titled with the numbers 1
 * to 10, all pointing to test.html.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StubInfoProvider implements InfoProvider {

    @Override
    public List<InfoItem> getInfos() {
        // A fresh list is built each call, so callers may change it without affecting later
        // results.
        List<InfoItem> infoList = new ArrayList<>();
        infoList.add(new InfoItem("Título 1", "test.html"));
        infoList.add(new InfoItem("Título 2", "test.html"));
        infoList.add(new InfoItem("Título 3", "test.html"));
        infoList.add(new InfoItem("Título 4", "test.html"));
        infoList.add(new InfoItem("Título 5", "test.html"));
        infoList.add(new InfoItem("Título 6", "test.html"));
        infoList.add(new InfoItem("Título 7", "test.html"));
        infoList.add(new InfoItem("Título 8", "test.html"));
        infoList.add(new InfoItem("Título 9", "test.html"));
        infoList.add(new InfoItem("Título 10", "test.html"));
        return infoList;
    }
}
