/*
 * Groups a planter's home screen data: header values, a pop-up alert, a farmland list, warnings
 * and knowledge items, plus the notice count, service phone and a skill message. Nested types
 * model the alert, farmland, header and warning items. Every member is a getter that returns the
 * stored reference, with no setters.
 */
package com.lm.farmers.bean;

import com.lm.farmers.bean.price.KnowledgeListBean;

import java.util.List;

/**
 * Home data of a planter: farmland list, alert, warnings and knowledge.
 */
public class FarmHomeBean {
    private AlertBean alert;
    private List<FarmListBean> farm_list;
    private List<HeaderDataBean> header_data;
    private List<KnowledgeListBean> knowledge_list;
    /**
     * Kept as text; a caller needing a number must parse it.
     */
    private String notice_num;
    private String service_tel;
    private String skill_msg;
    private List<WarningListBean> warning_list;

    public AlertBean getAlert() {
        return alert;
    }

    public List<FarmListBean> getFarm_list() {
        return farm_list;
    }

    public List<HeaderDataBean> getHeader_data() {
        return header_data;
    }

    public List<KnowledgeListBean> getKnowledge_list() {
        return knowledge_list;
    }

    public String getNotice_num() {
        return notice_num;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getSkill_msg() {
        return skill_msg;
    }

    public List<WarningListBean> getWarning_list() {
        return warning_list;
    }

    /**
     * Has the same fields as ChickenHomeBean.AlertBean but is a distinct type, so one can't be
     * assigned to the other and shared code must take each separately.
     */
    public static class AlertBean {
        private String desc;
        private String img;
        private String link_type;
        private String link_url;
        private String other_data;
        private String status;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getOther_data() {
            return other_data;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One farmland tile: image, name and num, all strings; num is not parsed here.
     */
    public static class FarmListBean {
        private String img;
        private String name;
        private String num;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Holds only a value string, with no label, and is a separate type from
     * ChickenHomeBean.HeaderDataBean.
     */
    public static class HeaderDataBean {
        private String val;

        public String getVal() {
            return val;
        }
    }

    /**
     * Only the remark is kept, with no time.
     */
    public static class WarningListBean {
        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
