/*
 * Keeps a task's priority, duration, label and title in public fields with getters only, plus
 * owner, category and note.
 */
package app.model2;

public class TaskEntry {
    public int priority;
    public int duration;
    public String label;
    public String title;
    /**
     * owner and category have setters only; note is the only field with both accessors.
     */
    String owner;
    String category;
    String note;
    public int getPriority(){ return priority; }
    public String getLabel(){ return label; }
    public String getNote(){ return note; }

    public int getDuration(){ return duration; }
    public String getTitle(){ return title; }
    public void setNote(String v){ this.note=v; }
    public void setCategory(String v){ this.category=v; }

    public void setOwner(String v){ this.owner=v; }
}
