package models;

/**
 * One page of the dashboard banner: a local drawable, or an image URL from the campaign reply,
 * with the event code and link that a tap on it follows.
 */
public class BannerItem {

    private int imageResId;
    private int position;
    private String imageUrl;
    private String eventCode;
    private String redirectLink;

    public BannerItem(int imageResId, int position) {
        this.imageResId = imageResId;
        this.position = position;
    }

    public BannerItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }
}
