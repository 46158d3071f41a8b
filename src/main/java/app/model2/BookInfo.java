/*
 * Describes a book with text fields such as title, author, publisher, format and language, numeric
 * fields for pages, edition, three dimensions and size, and a visibility flag. Every field is
 * package-private and has a getter and a setter that pass the value through unchanged, so nothing
 * is checked for null, sign or range.
 */
package app.model2;

/**
 * It does not implement Serializable, so Java serialization throws NotSerializableException when
 * it reaches an instance.
 */
public class BookInfo {
    int pageCount;
    String title;

    int width;
    String author;

    /**
     * The only long field, so setSize accepts values above Integer.MAX_VALUE.
     */
    long size;
    String publisher;
    String summary;
    int height;
    int depth;
    String format;
    /**
     * False on a new object until setVisible(true) is called.
     */
    boolean visible;
    int edition;
    String language;

    String description;
    public void setPublisher(String v){ this.publisher=v; }
    public void setAuthor(String v){ this.author=v; }

    public int getPageCount(){ return pageCount; }
    public String getTitle(){ return title; }
    public int getWidth(){ return width; }

    public long getSize(){ return size; }
public int getEdition(){ return edition; }
    public String getLanguage(){ return language; }
    public String getSummary(){ return summary; }
    public int getHeight(){ return height; }
    public int getDepth(){ return depth; }
    public String getFormat(){ return format; }
    public String getDescription(){ return description; }

    public String getPublisher(){ return publisher; }
    public String getAuthor(){ return author; }
    public boolean isVisible(){ return visible; }
    public void setPageCount(int v){ this.pageCount=v; }
    public void setVisible(boolean v){ this.visible=v; }
    public void setTitle(String v){ this.title=v; }

public void setWidth(int v){ this.width=v; }
    public void setSize(long v){ this.size=v; }
    public void setEdition(int v){ this.edition=v; }
    public void setLanguage(String v){ this.language=v; }
    public void setSummary(String v){ this.summary=v; }
    public void setHeight(int v){ this.height=v; }
    public void setDepth(int v){ this.depth=v; }
    public void setFormat(String v){ this.format=v; }
    public void setDescription(String v){ this.description=v; }
}
