/*
 * Models a two-level tree of crop categories: DataBean is a top category with an id, a title and a
 * child list, and ChildBean is a leaf with its own id and title.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * Crop categories, each with its sub-categories.
 */
public class PlantingTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildBean> child;
        private String id;
        private String title;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Leaf of the tree; it has no child list, so the tree stops at two levels.
         */
        public static class ChildBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
