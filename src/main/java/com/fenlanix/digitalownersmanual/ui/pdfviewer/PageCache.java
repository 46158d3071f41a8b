/*
 * Tracks rendered PDF page entries in two priority queues, pending and active, capped together at
 * MAX_PAGES. It also keeps an insertion-ordered list of cached pages, capped at MAX_CACHED. Both
 * queues order by cache order, lowest first, so eviction polls the lowest order. Queue state is
 * guarded by lock and the list by its own monitor. Entries dropped by eviction, by duplication or
 * by recycleAll have their bitmaps recycled. reuse moves a matching active entry back to pending,
 * and promotePending moves all pending entries to active.
 */
package com.fenlanix.digitalownersmanual.ui.pdfviewer;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

import model.PageEntry;

import config.ViewerConstants;

class PageCache {

    private final Object lock = new Object();
    private final PageComparator comparator = new PageComparator();
    private final PriorityQueue<PageEntry> pendingQueue = new PriorityQueue<>(ViewerConstants.PageLimits.MAX_PAGES, comparator);
    private final PriorityQueue<PageEntry> activeQueue = new PriorityQueue<>(ViewerConstants.PageLimits.MAX_PAGES, comparator);
    private final List<PageEntry> cachedPages = new ArrayList<>();

    public PageCache() {
    }

    /**
     * Matches with PageEntry.equals. On a match, the incoming page's bitmap is recycled and the
     * existing entry is kept.
     */
    private void addUnique(Collection<PageEntry> collection, PageEntry page) {
        for (PageEntry existing : collection) {
            if (existing.equals(page)) {
                page.getBitmap().recycle();
                return;
            }
        }
        collection.add(page);
    }

    private static PageEntry findInQueue(PriorityQueue<PageEntry> queue, PageEntry page) {
        for (PageEntry entry : queue) {
            if (entry.equals(page)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Active entries are evicted before pending ones, and the loops run while the total is at or
     * above the limit, leaving room for one more. With a limit of 3 and 2 active plus 1 pending,
     * one active entry is polled, leaving 2.
     */
    private void evictIfOverLimit() {
        synchronized (lock) {
            while (pendingQueue.size() + activeQueue.size() >= ViewerConstants.PageLimits.MAX_PAGES && !activeQueue.isEmpty()) {
                activeQueue.poll().getBitmap().recycle();
            }
            while (pendingQueue.size() + activeQueue.size() >= ViewerConstants.PageLimits.MAX_PAGES && !pendingQueue.isEmpty()) {
                pendingQueue.poll().getBitmap().recycle();
            }
        }
    }

    /**
     * evictIfOverLimit locks the same monitor again, which is allowed because Java monitors are
     * reentrant.
     */
    public void enqueue(PageEntry page) {
        synchronized (lock) {
            evictIfOverLimit();
            pendingQueue.offer(page);
        }
    }

    public void addToCache(PageEntry page) {
        synchronized (cachedPages) {
            // Evicts the oldest entries by insertion before the duplicate check runs, so adding a
            // duplicate can still evict one.
            while (cachedPages.size() >= ViewerConstants.PageLimits.MAX_CACHED) {
                cachedPages.remove(0).getBitmap().recycle();
            }
            addUnique(cachedPages, page);
        }
    }

    public boolean isCached(int userPage, RectF pageRelativeBounds) {
        // Probe with a null bitmap and the flag set to true; whether it matches depends only on
        // PageEntry.equals.
        PageEntry probe = new PageEntry(userPage, null, pageRelativeBounds, true, 0);
        synchronized (cachedPages) {
            for (PageEntry cached : cachedPages) {
                if (cached.equals(probe)) {
                    return true;
                }
            }
            return false;
        }
    }

    public List<PageEntry> getAllPages() {
        synchronized (lock) {
            // Builds a new list in heap iteration order, active entries first and then pending
            // ones, not sorted by cache order.
            List<PageEntry> result = new ArrayList<>(activeQueue);
            result.addAll(pendingQueue);
            return result;
        }
    }

    public List<PageEntry> getCachedPages() {
        synchronized (cachedPages) {
            return cachedPages;
        }
    }

    public void promotePending() {
        synchronized (lock) {
            activeQueue.addAll(pendingQueue);
            pendingQueue.clear();
        }
    }

    public void recycleAll() {
        synchronized (lock) {
            for (PageEntry entry : activeQueue) {
                entry.getBitmap().recycle();
            }
            activeQueue.clear();
            for (PageEntry entry : pendingQueue) {
                entry.getBitmap().recycle();
            }
            pendingQueue.clear();
        }
        // The queues and the list are cleared under their own locks in turn, and both locks are
        // never held at once.
        synchronized (cachedPages) {
            for (PageEntry entry : cachedPages) {
                entry.getBitmap().recycle();
            }
            cachedPages.clear();
        }
    }

    public boolean reuse(int userPage, RectF pageRelativeBounds, int rotation) {
        PageEntry probe = new PageEntry(userPage, null, pageRelativeBounds, false, 0);
        synchronized (lock) {
            PageEntry existing = findInQueue(activeQueue, probe);
            if (existing != null) {
                activeQueue.remove(existing);
                // The reused entry takes rotation as its new cache order before going back into
                // pending, where it is sorted by that value.
                existing.setCacheOrder(rotation);
                pendingQueue.offer(existing);
                return true;
            }
            // An entry already in pending counts as reused and is left unchanged.
            return findInQueue(pendingQueue, probe) != null;
        }
    }

    /**
     * Orders entries by cache order ascending. Orders 5 and 2 give 1, so the entry with 2 sits at
     * the head of the queue and is polled first.
     */
    class PageComparator implements Comparator<PageEntry> {
        @Override
        public int compare(PageEntry lhs, PageEntry rhs) {
            if (lhs.getCacheOrder() == rhs.getCacheOrder()) {
                return 0;
            }
            return lhs.getCacheOrder() > rhs.getCacheOrder() ? 1 : -1;
        }
    }
}
