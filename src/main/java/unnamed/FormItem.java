/*
 * Holds one downloadable form with its category, URL, detail text, timestamp, id and
 * consent-or-info kind, and lets it travel in a Parcel after the inherited title. The Parcel
 * constructor and writeToParcel must keep the same field order, and the kind is stored by its enum
 * ordinal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for a single consent form item
 */
public class FormItem extends BaseItem implements Parcelable {
    /**
     * Used by Android to rebuild FormItem objects and arrays from a Parcel through the protected
     * Parcel constructor.
     */
    public static final Creator<FormItem> CREATOR = new Creator<FormItem>() {
        @Override
        public FormItem createFromParcel(Parcel in) {
            return new FormItem(in);
        }

        @Override
        public FormItem[] newArray(int size) {
            return new FormItem[size];
        }
    };
    private String url;
    private String detail;
    private long timestamp;
    private long id;
    private FormKind type;
    private String category;

    public FormItem() {
    }

    /**
     * Read order must match writeToParcel exactly: title, category, url, detail, timestamp,
     * id, type ordinal.
     */
    protected FormItem(Parcel in) {
        super(in);
        category = in.readString();
        url = in.readString();
        detail = in.readString();
        timestamp = in.readLong();
        id = in.readLong();
        // The stored ordinal indexes FormKind.values(), so 0 gives CONSENT and 1 gives INFO; any
        // other value throws ArrayIndexOutOfBoundsException.
        type = FormKind.values()[in.readInt()];
    }

    /**
     * Category, detail, id and type stay unset; type must be set before writing to a Parcel.
     */
    public FormItem(String title, String url, long timestamp) {
        super(title);
        this.url = url;
        this.timestamp = timestamp;
    }

    @Override
    public int getViewType() {
        // Every form, whatever its kind, is shown with the adapter's form row type.
        return SavedFormsAdapter.TYPE_FORM;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(FormKind type) {
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FormKind getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDetail() {
        return detail;
    }

    public long getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(category);
        dest.writeString(url);
        dest.writeString(detail);
        dest.writeLong(timestamp);
        dest.writeLong(id);
        // Written after the two longs, so it is the last value the Parcel constructor reads back.
        dest.writeInt(type.ordinal());
    }

    /**
     * Reordering these constants changes the ordinals stored in parcels.
     */
    public enum FormKind {CONSENT, INFO}
}
