package unnamed;

/**
 * Model class for a single info item
 */
public class InfoItem extends BaseItem {
    /**
     * The subtitle is set but never read or parceled by this class.
     */
    private String subtitle;

    public InfoItem(String title, String subtitle) {
        super(title);
        this.subtitle = subtitle;
    }

    @Override
    public int getViewType() {
        // Uses the form view type, so the adapter lays it out as a form row.
        return SavedFormsAdapter.TYPE_FORM;
    }
}
