/*
 * Base for parcelable list items: it keeps the title, writes it as the first string of a Parcel
 * and reads it back from the same position, leaving the view type to subclasses.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shared model class for all items
 */
public abstract class BaseItem implements Parcelable {
    private String title;

    public BaseItem() {

    }

    protected BaseItem(Parcel in) {
        title = in.readString();
    }

    public BaseItem(String title) {
        this.title = title;
    }

    public abstract int getViewType();

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
