/*
 * Works on slash-separated path strings as text, without touching the file system. split breaks a
 * string into its non-empty segments. expand does this for several paths and puts the first path's
 * leading slashes back onto the first segment. normalize then folds "." and ".." over those
 * segments with a stack, and combine, resolve and parent join the results back with "/". A leading
 * slash is therefore part of the first element, not an element of its own.
 */
package ai.dravilor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

class PathUtils {
    private final static String SLASH_AS_DELIMITER = "/";
    private final static String SINGLE_DOT = ".";
    private final static String DOUBLE_DOTS = "..";
    private final static char SLASH_CHAR_AS_DELIMITER = SLASH_AS_DELIMITER.charAt(0);

    public static String combine(String... paths){
        String[] parts = expand(paths);
        return join(parts);
    }

    /**
     * Requires at least one path, since paths[0] is read. Only the first path's leading slashes
     * are kept: expand("/a/b", "/c/") gives ["/a", "b", "c"], and a path made only of slashes,
     * such as "//", gives ["//"].
     */
    public static String[] expand(String... paths) {
        List<String> expandedParts = new ArrayList<>();
        String leadingDelimitersPart = "";
        String firstPath = paths[0];
        char[] chars = firstPath.toCharArray();
        int length = chars.length;
        int leadingDelimitersPartLength = 0;
        for(int i=0; i < length; i++){
            if(chars[i] != SLASH_CHAR_AS_DELIMITER){
                break;
            }

            leadingDelimitersPartLength++;
        }

        if(leadingDelimitersPartLength > 0){
            leadingDelimitersPart = firstPath.substring(0, leadingDelimitersPartLength);
        }

        for(String path: paths){
            List<String> parts = new ArrayList<>(Arrays.asList(split(path)));
            parts.removeAll(Arrays.asList(""));
            expandedParts.addAll(parts);
        }

        if(!leadingDelimitersPart.isEmpty()){
            if(expandedParts.size() == 0){
                expandedParts.add(leadingDelimitersPart);
            }
            else{
                String modifiedFirstPart = leadingDelimitersPart + expandedParts.get(0);
                expandedParts.set(0, modifiedFirstPart);
            }

        }

        return expandedParts.toArray(new String[0]);
    }

    /**
     * An empty array joins to "" and a single part comes back with no delimiter.
     */
    private static String join(String... parts){
        StringBuilder builder = new StringBuilder();
        for(int i=0; i<parts.length; i++){
            builder.append(parts[i]);
            boolean isLast = i == parts.length - 1;
            if(!isLast){
                builder.append("/");
            }
        }

        return builder.toString();
    }

    /**
     * Returns segments rather than a string. ["a","b","..","c"] gives ["a","c"]. "../x" gives
     * ["..","x"] because the unmatched ".." is counted. "/a/../b" gives ["/b"].
     */
    public static String[] normalize(String... paths) {
        Stack<String> normalizedParts = new Stack<String>();
        String[] parts = expand(paths);
        int leadingParentReferencesCount = 0;
        String rootPrefix = "";
        for (String part : parts) {
            switch (part) {
                case SINGLE_DOT:
                    // A "." survives only as the very first element of a relative result, and the
                    // default case drops it once a real segment follows. So "./a" gives ["a"],
                    // while "." alone gives ["."].
                    if (normalizedParts.empty() && leadingParentReferencesCount == 0 && rootPrefix.isEmpty()) {
                        normalizedParts.push(SINGLE_DOT);
                    }
                    break;
                // While a root is pending (rootPrefix set, stack empty), a further ".." is
                // ignored, so "/a/../.." gives ["/"].
                case DOUBLE_DOTS:
                    if (!normalizedParts.empty() && !SINGLE_DOT.equals(normalizedParts.peek())) {
                        String removed = normalizedParts.pop();
                        // Popping the rooted first element would lose its leading slashes, so they
                        // are held in rootPrefix and added in front of the next segment. For "/a"
                        // the prefix is "/", and for "//a" it is "//".
                        if (normalizedParts.empty() && removed.startsWith(SLASH_AS_DELIMITER)) {
                            rootPrefix = removed.substring(0, removed.lastIndexOf(SLASH_CHAR_AS_DELIMITER) + 1);
                        }
                    } else if (rootPrefix.isEmpty()) {
                        // A ".." with nothing left to remove, outside an absolute root, is counted
                        // and put back in front of the result.
                        normalizedParts.clear();
                        leadingParentReferencesCount++;
                    }
                    break;
                default:
                    if(!normalizedParts.isEmpty()) {
                        String last = normalizedParts.lastElement();
                        if(last.equals(SINGLE_DOT)){
                            normalizedParts.pop();
                        }
                    }
                    normalizedParts.push(rootPrefix + part);
                    rootPrefix = "";
                    break;
            }
        }

        List<String> fullNormalizedParts = new ArrayList<>();
        for (int i = 0; i < leadingParentReferencesCount; i++) {
            fullNormalizedParts.add(DOUBLE_DOTS);
        }
        fullNormalizedParts.addAll(normalizedParts);
        // A root still pending at the end, as in "/a/..", becomes the final element so that the
        // result stays absolute.
        if (!rootPrefix.isEmpty()) {
            fullNormalizedParts.add(rootPrefix);
        }
        return fullNormalizedParts.toArray(new String[0]);
    }

    /**
     * Needs a non-empty normalized path, since removing index -1 throws. "pkg/manifest.json" gives
     * "pkg", and a bare "manifest.json" gives "".
     */
    public static String parent(String... paths){
        String[] parts = normalize(paths);
        List<String> list = new ArrayList<String>(Arrays.asList(parts));
        list.remove(list.size() - 1);
        return join(list.toArray(new String[0]));
    }

    /**
     * resolve("pkg", "model.tflite") gives "pkg/model.tflite". resolve("", "labels.txt") gives
     * "labels.txt", because the empty first path adds no segment.
     */
    public static String resolve(String... paths){
        String[] normalized = normalize(paths);
        return join(normalized);
    }

    /**
     * Consecutive, leading and trailing slashes produce no empty segments: "a//b/" gives
     * ["a","b"], and "" or "/" gives an empty array.
     */
    public static String[] split(String fullPath) {
        StringBuilder builder = new StringBuilder();
        Stack<String> parts = new Stack<String>();
        char[] chars = fullPath.toCharArray();
        for(char c: chars){
            if(c == SLASH_CHAR_AS_DELIMITER) {
                if(builder.length() > 0) {
                    parts.push(builder.toString());
                    builder.setLength(0);
                }
            }
            else{
                builder.append(c);
            }
        }

        if(builder.length() > 0){
            parts.push(builder.toString());
        }

        return parts.toArray(new String[0]);
    }
}
