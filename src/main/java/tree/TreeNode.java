/*
 * Node of a named, tagged tree whose children list starts empty and is filled by callers.
 * setContent keeps only non-blank text, and toString summarises the tag, child count and content.
 */
package tree;

import java.util.ArrayList;

public class TreeNode {
    public String content;
    public ArrayList<TreeNode> children = new ArrayList<>();
    public String name;
    public String tag;

    public TreeNode(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    // Keeps the text only if it holds more than spaces and line breaks
    public void setContent(String c) {
        // Only ' ' and '\n' count as blank, so a tab or carriage return counts as text; null or
        // blank input leaves any earlier content in place.
        boolean realText = false;
        if (c != null) {
            int i = 0;
            while (true) {
                if (i >= c.length()) {
                    break;
                } else if (!" ".equals(c.charAt(i) + "") && !"\n".equals(c.charAt(i) + "")) {
                    realText = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (realText) {
            this.content = c;
        }
    }

    @Override
    public String toString() {
        return "Tag: " + this.tag + ", " + this.children.size() + " children, Content: " + this.content;
    }
}
