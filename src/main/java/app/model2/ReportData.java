/*
 * Holds a report page's content and layout in a mutable Serializable bean. It carries a title,
 * subtitle and footer, three raw lists for rows, columns and summaries, counts and an index range,
 * size and margins, a page number, a long timestamp, and printed and exported flags. Each accessor
 * stores or returns its field unchanged.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class ReportData implements Serializable {
    int total;
    String title;
    int height;
    private boolean exported;

    int marginTop;
 long timestamp;
    /**
     * The lists are kept by reference, not copied. Unless a list is null, its elements must be
     * serializable for writeObject to succeed.
     */
    List rows;

    int width;
    /**
     * rowCount and columnCount are kept apart from the lists: after setRows with five rows,
     * getRowCount() still returns 0 until setRowCount(5) is called.
     */
    int rowCount;
    List columns;

    int columnCount;
    int pageNumber;
    private String subtitle;
    /**
     * startIndex and endIndex are not checked against each other or against the rows, so any pair,
     * such as 7 and 2, is stored as given.
     */
    int endIndex;

    int startIndex;
private String footer;

    int marginBottom;

    private boolean printed;
    List summaries;
    public void setMarginTop(int v){ this.marginTop=v; }

    public void setMarginBottom(int v){ this.marginBottom=v; }
    public void setExported(boolean v){ this.exported=v; }

    public void setStartIndex(int v){ this.startIndex=v; }
    public void setEndIndex(int v){ this.endIndex=v; }
    public void setSummaries(List v){ this.summaries=v; }
    public void setColumnCount(int v){ this.columnCount=v; }

    public void setTitle(String v){ this.title=v; }
    public void setFooter(String v){ this.footer=v; }
    public void setSubtitle(String v){ this.subtitle=v; }
    public void setRows(List v){ this.rows=v; }

    public void setTimestamp(long v){ this.timestamp=v; }
    public int getWidth(){ return width; }
    public int getHeight(){ return height; }
    public List getColumns(){ return columns; }
    public int getTotal(){ return total; }

    public int getRowCount(){ return rowCount; }
    public int getPageNumber(){ return pageNumber; }
    public int getMarginTop(){ return marginTop; }
    public int getMarginBottom(){ return marginBottom; }

    public int getStartIndex(){ return startIndex; }
    public int getEndIndex(){ return endIndex; }
    public List getSummaries(){ return summaries; }

    public int getColumnCount(){ return columnCount; }
    public String getTitle(){ return title; }
    public String getFooter(){ return footer; }
    public String getSubtitle(){ return subtitle; }
    public List getRows(){ return rows; }

    public long getTimestamp(){ return timestamp; }
    public boolean isPrinted(){ return printed; }
    public boolean isExported(){ return exported; }
    public void setWidth(int v){ this.width=v; }

    public void setHeight(int v){ this.height=v; }
    public void setColumns(List v){ this.columns=v; }
    public void setPrinted(boolean v){ this.printed=v; }
    public void setTotal(int v){ this.total=v; }

    public void setRowCount(int v){ this.rowCount=v; }
    public void setPageNumber(int v){ this.pageNumber=v; }
}
