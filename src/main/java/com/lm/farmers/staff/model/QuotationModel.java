/*
 * A lazily created singleton that turns each quotation, futures, category, chart and news request
 * into a single JSON POST. Every method puts the current AppModel access token and its own
 * arguments into a JSONObject. It then wraps that object with MyApi.generateMessage under a
 * service name and a request code, and posts the result to the same /farmerapi/Index/index path.
 * Since every call shares that path, the service name, code and payload are all that tell one
 * request from another. Replies reach the caller only through the callback passed in. If building
 * or sending throws, the exception is printed and swallowed.
 */
package com.lm.farmers.staff.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.bean.price.QuotationChartBean;
import com.lm.farmers.bean.price.QuotationChartInfoBean;
import com.lm.farmers.bean.price.QuotationSourceBean;
import com.lm.farmers.bean.price.UnitDataBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.CallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class QuotationModel {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile QuotationModel quotationModel;

    public static QuotationModel getInstance() {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (quotationModel == null) {
            synchronized (QuotationModel.class) {
                if (quotationModel == null) {
                    quotationModel = new QuotationModel();
                }
            }
        }
        return quotationModel;
    }

    /**
     * 获取热门报价列表
     */
    public void getHotQuotationList(String catId, String dayTime, int page, int pageSize, SimpleCallBack<WrapperListDataBean<QuotationBean>> callBack) {
        // Android's org.json JSONObject drops a key when put is given null, so a null catId or
        // dayTime is left out of the payload rather than sent as null. This happens, for example,
        // before any date is chosen. page and page_size go out as JSON numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("cat_id", catId);
            jsonObject.put("day_time", dayTime);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // generateMessage wraps the payload with the service name and code; the wrapped
            // string, not jsonObject itself, is what upJson sends.
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            // Catching Exception covers JSONException from put as well as anything thrown while
            // sending; the method then just returns, with nothing rethrown to the caller.
            e.printStackTrace();
        }
    }

    /**
     * 获取期货报价列表
     */
    public void getFuturesQuotationList(int page, int pageSize, SimpleCallBack<WrapperListDataBean<QuotationBean>> callBack) {
        // Uses the same paging fields as getHotQuotationList but carries no category or day
        // filter.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一级分类列表
     */
    public void getCategoryList(int type, SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>> callBack) {
        // type goes out as a JSON number; the reply is read as a list wrapper of
        // QuotationCategoryBean, the same shape getSecondCategoryList expects.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("type", type);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1012", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取二级分类列表
     */
    public void getSecondCategoryList(String catId, SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>> callBack) {
        // A null catId is dropped from the payload, which leaves a request that carries only the
        // token.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("cat_id", catId);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1013", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对应品种单位列表
     */
    public void getUnitList(String catId, SimpleCallBack<UnitDataBean> callBack) {
        // Unlike the other lookups, the callback is typed to UnitDataBean itself rather than a
        // list wrapper, so the reply is parsed as a single object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("cat_id", catId);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1015", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取报价来源列表
     */
    public void getSourceList(SimpleCallBack<WrapperListDataBean<QuotationSourceBean>> callBack) {
        // Sends nothing but the access token.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1014", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布品种报价
     */
    public void publicQuotation(String dayTime, String catId, String areaMillId, String dayPrice, String sourceId, String spec, String unit, String weight, CallBack<Object> callBack) {
        // Every field, prices and weight included, is sent as a JSON string exactly as passed;
        // nothing is parsed or checked here. It takes a plain CallBack rather than a
        // SimpleCallBack.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("day_time", dayTime);
            jsonObject.put("cat_id", catId);
            jsonObject.put("area_mill_id", areaMillId);
            jsonObject.put("day_price", dayPrice);
            jsonObject.put("source_id", sourceId);
            jsonObject.put("spec", spec);
            jsonObject.put("unit", unit);
            jsonObject.put("weight", weight);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑品种报价
     */
    public void editQuotation(String id, String dayTime, String catId, String areaMillId, String dayPrice, String sourceId, String spec, String unit, String weight, CallBack<Object> callBack) {
        // Sends the same fields as publicQuotation plus the id of the quotation being changed;
        // apart from that id, only the code differs, 1003 instead of 1002.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            jsonObject.put("day_time", dayTime);
            jsonObject.put("cat_id", catId);
            jsonObject.put("area_mill_id", areaMillId);
            jsonObject.put("day_price", dayPrice);
            jsonObject.put("source_id", sourceId);
            jsonObject.put("spec", spec);
            jsonObject.put("unit", unit);
            jsonObject.put("weight", weight);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除品种报价
     */
    public void delQuotation(String id, SimpleCallBack<Object> callBack) {
        // Only the id names the row to remove, under code 1004, which is separate from delFutures'
        // 1008.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布期货品种报价
     */
    public void publicFutures(String dayTime, String catId, String settlePrice, String maxPrice, String minPrice, String openingPrice, String closingPrice, CallBack<Object> callBack) {
        // settle_price, max_price, min_price, opening_price and closing_price all go out as
        // strings exactly as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("day_time", dayTime);
            jsonObject.put("cat_id", catId);
            jsonObject.put("settle_price", settlePrice);
            jsonObject.put("max_price", maxPrice);
            jsonObject.put("min_price", minPrice);
            jsonObject.put("opening_price", openingPrice);
            jsonObject.put("closing_price", closingPrice);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑期货品种报价
     */
    public void editFutures(String id, String dayTime, String catId, String settlePrice, String maxPrice, String minPrice, String openingPrice, String closingPrice, CallBack<Object> callBack) {
        // Mirrors publicFutures with the id added; it uses code 1007 where publishing uses 1006.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            jsonObject.put("day_time", dayTime);
            jsonObject.put("cat_id", catId);
            jsonObject.put("settle_price", settlePrice);
            jsonObject.put("max_price", maxPrice);
            jsonObject.put("min_price", minPrice);
            jsonObject.put("opening_price", openingPrice);
            jsonObject.put("closing_price", closingPrice);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1007", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除期货品种报价
     */
    public void delFutures(String id, SimpleCallBack<Object> callBack) {
        // Removes a futures row by id; the callback is a SimpleCallBack like the one delQuotation
        // takes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1008", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯列表
     */
    public void getInformationList(int page, int pageSize, SimpleCallBack<WrapperListDataBean<InformationBean>> callBack) {
        // This overload goes to the FarmerQuoteManage service and has no type filter; the overload
        // that takes a type goes to FarmerQuote with code 1004.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1009", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布资讯
     */
    public void publicInformation(int type, String catId, String sourceName, String title, String content, CallBack<Object> callBack) {
        // type is an int and is sent as a number, while the text fields are sent as strings; a
        // null catId or sourceName is omitted.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("cat_id", catId);
            jsonObject.put("source_name", sourceName);
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1010", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除资讯
     */
    public void delInformation(String id, CallBack<Object> callBack) {
        // Takes a plain CallBack, whereas delQuotation and delFutures take a SimpleCallBack.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            String message = MyApi.getInstance().generateMessage("FarmerQuoteManage", "1011", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取分类和地区列表
     */
    public void getCategoryAndAreaList(SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>> callBack) {
        // Code 1006 is paired here with FarmerQuote, so this message differs from publicFutures,
        // which pairs 1006 with FarmerQuoteManage.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取品种分类的主报价
     */
    public void getMainQuotation(int type, String dayTime, SimpleCallBack<WrapperListDataBean<QuotationBean>> callBack) {
        // Not paged; it asks for the main quotations of one type on one day, and a null dayTime is
        // left out of the payload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("day_time", dayTime);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取报价走势, 值为折线图
     */
    public void getLineChartData(int type, String catId, String areaMill, String dayTime, SimpleCallBack<WrapperDataBean<QuotationChartInfoBean>> callBack) {
        // The reply is parsed as one QuotationChartInfoBean inside a WrapperDataBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("cat_id", catId);
            jsonObject.put("area_mill", areaMill);
            jsonObject.put("day_time", dayTime);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取报价走势, 值为蜡烛图
     */
    public void getCandleStickChartData(int type, String catId, String areaMill, String dayTime, SimpleCallBack<WrapperListDataBean<QuotationChartBean>> callBack) {
        // Builds the same payload and the same FarmerQuote 1002 message as getLineChartData. Only
        // the callback's generic type differs, so the reply is parsed as a list of
        // QuotationChartBean instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("cat_id", catId);
            jsonObject.put("area_mill", areaMill);
            jsonObject.put("day_time", dayTime);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 品种分类的报价列表
     */
    public void geQuotationList(int page, int pageSize, int type, String catId, String areaMill, String dayTime, SimpleCallBack<WrapperListDataBean<QuotationBean>> callBack) {
        // Combines paging with the type, category, area and day filters that the chart requests
        // use, under code 1003.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("type", type);
            jsonObject.put("cat_id", catId);
            jsonObject.put("area_mill", areaMill);
            jsonObject.put("day_time", dayTime);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯列表
     */
    public void getInformationList(int page, int pageSize, int type, SimpleCallBack<WrapperListDataBean<InformationBean>> callBack) {
        // The type-filtered overload, sent to FarmerQuote rather than FarmerQuoteManage.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("type", type);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one news item by id and expects a single InformationBean inside a WrapperDataBean
     * rather than a list.
     */
    public void getInformationDetail(String id, SimpleCallBack<WrapperDataBean<InformationBean>> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            String message = MyApi.getInstance().generateMessage("FarmerQuote", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
