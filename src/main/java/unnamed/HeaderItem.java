/*
 * A list header item that carries only the inherited title, both in memory and in a Parcel, and is
 * shown with the adapter's title row type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for the form list header item
 */
public class HeaderItem extends BaseItem implements Parcelable {
    public static final Creator<HeaderItem> CREATOR = new Creator<HeaderItem>() {
        @Override
        public HeaderItem createFromParcel(Parcel in) {
            return new HeaderItem(in);
        }

        @Override
        public HeaderItem[] newArray(int size) {
            return new HeaderItem[size];
        }
    };

    /**
     * Reads nothing beyond the title, matching writeToParcel, which adds no fields.
     */
    protected HeaderItem(Parcel in) {
        super(in);
    }

    public HeaderItem(String title) {
        super.setTitle(title);
    }

    @Override
    public int getViewType() {
        return SavedFormsAdapter.TYPE_TITLE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
