/*
 * Builds and sends the supplier-goods requests of the farmer API, and each public method returns
 * nothing and reports only through the caller's SimpleCallBack. Every method fills a fresh
 * JSONObject with the current access token from AppModel plus its own keys. It passes that object,
 * with a module name and a code, to MyApi.generateMessage, and posts the resulting string as a
 * JSON body to the same "/farmerapi/Index/index" path through EasyHttp. Four methods send the full
 * goods form (categories, title, images, description, key and free-form attributes, flags, price
 * and tiered prices) and differ only in their code and a few extra keys. The rest send small
 * lookups or updates keyed by an id, a category pair or paging values.
 */
package com.lm.farmers.supplier.model;

import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.supplier.GoodDataListBean;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.bean.supplier.ParamsManageBean;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.bean.supplier.SupplierGoodsInfoBean;
import com.wuhenzhizao.sku.bean.DistanceBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupplierGoodsModel {

    /**
     * Lazily created shared instance. It is volatile so that a thread seeing it non-null under the
     * double-checked locking in getInstance also sees a fully constructed object.
     */
    private static volatile SupplierGoodsModel instance;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static SupplierGoodsModel getInstance() {
        if (instance == null) {
            synchronized (SupplierGoodsModel.class) {
                if (instance == null) instance = new SupplierGoodsModel();
            }
        }
        return instance;
    }

    /**
     * 市场分销商品详情
     */
    public void supplierGoodsInfo(SimpleCallBack<SupplierGoodsInfoBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is read at call time, so a token changed in AppModel is used by the next
            // call without rebuilding this singleton. JSONObject.put removes a key whose value is
            // null, so a null token leaves access_token out of the body.
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // generateMessage combines the parameter object with a module name and a code into the
            // string that is posted. Every method posts to the same path, so only the module, the
            // code and the body keys tell one operation from another.
            String json = MyApi.getInstance().generateMessage("FarmerSupplierGoods", "1009", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            // The response goes to callBack only; this method returns nothing, so callers have to
            // act inside the callback.
            request.execute(callBack);
        } catch (Exception e) {
            // An exception while filling the object or building the request is only printed. No
            // request is sent and callBack is never called, so a caller waiting on it gets no
            // signal.
            e.printStackTrace();
        }
    }

    /**
     * 获取分销商品配置信息
     */
    public void getGoodsParams(String categoryId1, String categoryId2, SimpleCallBack<SupplierGoodsConfigBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // The category ids are sent as given. A null id is left out of the body rather than
            // sent as null, because JSONObject.put drops keys with null values; the same holds for
            // every plain string argument in this class.
            jsonObject.put("category_id1", categoryId1);
            jsonObject.put("category_id2", categoryId2);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1001", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增商品
     *
     * @param thumb         数组[]
     * @param description   商品详情，数组
     * @param crux_attr     json格式，attr_id,attr_name,attr_value,is_required
     * @param distancePrice 阶梯价格
     */
    public void newAddGoods(String category_id1, String category_id2, String title, List<String> thumb, List<String> description, String basic_attr_id,
                            List<ParamsBean> crux_attr, String is_invoice, String min_buy, String is_unload, String price,
                            String stock, List<ParamsSimpleBean> self_attr, List<DistanceBean> distancePrice, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("title", title);
            // Image list: entries that are null or empty are skipped, so ["a.jpg", "", null] goes
            // out as ["a.jpg"]. A null list still produces an empty array, so the thumb key is
            // always present.
            JSONArray thumb_array = new JSONArray();
            if (thumb != null) {
                for (String s : thumb) {
                    if (!StringUtils.isEmpty(s)) {
                        thumb_array.put(s);
                    }
                }
            }
            jsonObject.put("thumb", thumb_array);
            // Description entries are copied as they are, without the empty-entry filter used for
            // images, so empty strings keep their positions. A null list gives an empty array.
            JSONArray description_array = new JSONArray();
            if (description != null) {
                for (String s : description) {
                    description_array.put(s);
                }
            }
            jsonObject.put("description", description_array);
            jsonObject.put("basic_attr_id", basic_attr_id);
            // Each key attribute becomes an object with attr_id, attr_name, is_required and
            // attr_value. A null element in crux_attr throws inside the loop, which lands in the
            // catch below, so nothing is sent.
            JSONArray crux_attr_array = new JSONArray();
            if (crux_attr != null) {
                for (ParamsBean paramsBean : crux_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_id", paramsBean.getAttrId());
                    object.put("attr_name", paramsBean.getAttrName());
                    object.put("is_required", paramsBean.getIsRequired());
                    // A null or empty value is sent as "", so attr_value is present in every entry
                    // even when the attribute was left blank. A null id or name still drops its
                    // key, since those are not defaulted.
                    object.put("attr_value", StringUtils.isEmpty(paramsBean.getValue()) ? "" : paramsBean.getValue());
                    crux_attr_array.put(object);
                }
            }
            jsonObject.put("crux_attr", crux_attr_array);
            // The flag, minimum, price and stock values are plain strings passed through without
            // being checked or converted here.
            jsonObject.put("is_invoice", is_invoice);
            jsonObject.put("min_buy", min_buy);
            jsonObject.put("is_unload", is_unload);
            jsonObject.put("price", price);
            jsonObject.put("stock", stock);
            // Free-form attributes carry only a name and a value, with no id or required flag.
            // Neither is defaulted, so a null name or value drops that key from its entry.
            JSONArray self_attr_array = new JSONArray();
            if (self_attr != null) {
                for (ParamsSimpleBean paramsSimpleBean : self_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_name", paramsSimpleBean.getAttrName());
                    object.put("attr_value", paramsSimpleBean.getAttrValue());
                    self_attr_array.put(object);
                }
            }
            jsonObject.put("self_attr", self_attr_array);
            // Price tiers keep the order of the list, and each becomes an object with distance,
            // price and num.
            JSONArray distance_price_array = new JSONArray();
            if (distancePrice != null) {
                for (DistanceBean distanceBean : distancePrice) {
                    JSONObject object = new JSONObject();
                    object.put("distance", distanceBean.getDistance());
                    // Blank tier fields get defaults. A tier with price "" and num null is sent as
                    // price "0.00" and num "0". Distance is passed as is, so a null distance
                    // leaves that key out of the tier.
                    object.put("price", StringUtils.isEmpty(distanceBean.getPrice()) ? "0.00" : distanceBean.getPrice());
                    object.put("num", StringUtils.isEmpty(distanceBean.getNum()) ? "0" : distanceBean.getNum());
                    distance_price_array.put(object);
                }
            }
            jsonObject.put("distance_price", distance_price_array);
            // The string is generated only after every array is attached. A failure in any
            // attribute or tier loop therefore aborts the whole send rather than posting a partial
            // body.
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1002", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交退回商品
     */
    public void newSubReviewBackGoods(String id, String category_id1, String category_id2, String title, List<String> thumb, List<String> description, String basic_attr_id,
                                      List<ParamsBean> crux_attr, String is_invoice, String min_buy, String is_unload, String price,
                                      String stock, List<ParamsSimpleBean> self_attr, List<DistanceBean> distancePrice, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Same body as newAddGoods with an added id key, sent under a different code. The
            // empty-image filter, the "" default for key-attribute values and the tier defaults
            // all apply here too.
            jsonObject.put("id", id);
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("title", title);
            JSONArray thumb_array = new JSONArray();
            if (thumb != null) {
                for (String s : thumb) {
                    if (!StringUtils.isEmpty(s)) {
                        thumb_array.put(s);
                    }
                }
            }
            jsonObject.put("thumb", thumb_array);
            JSONArray description_array = new JSONArray();
            if (description != null) {
                for (String s : description) {
                    description_array.put(s);
                }
            }
            jsonObject.put("description", description_array);
            jsonObject.put("basic_attr_id", basic_attr_id);
            JSONArray crux_attr_array = new JSONArray();
            if (crux_attr != null) {
                for (ParamsBean paramsBean : crux_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_id", paramsBean.getAttrId());
                    object.put("attr_name", paramsBean.getAttrName());
                    object.put("is_required", paramsBean.getIsRequired());
                    object.put("attr_value", StringUtils.isEmpty(paramsBean.getValue()) ? "" : paramsBean.getValue());
                    crux_attr_array.put(object);
                }
            }
            jsonObject.put("crux_attr", crux_attr_array);
            jsonObject.put("is_invoice", is_invoice);
            jsonObject.put("min_buy", min_buy);
            jsonObject.put("is_unload", is_unload);
            jsonObject.put("price", price);
            jsonObject.put("stock", stock);
            JSONArray self_attr_array = new JSONArray();
            if (self_attr != null) {
                for (ParamsSimpleBean paramsSimpleBean : self_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_name", paramsSimpleBean.getAttrName());
                    object.put("attr_value", paramsSimpleBean.getAttrValue());
                    self_attr_array.put(object);
                }
            }
            jsonObject.put("self_attr", self_attr_array);
            JSONArray distance_price_array = new JSONArray();
            if (distancePrice != null) {
                for (DistanceBean distanceBean : distancePrice) {
                    JSONObject object = new JSONObject();
                    object.put("distance", distanceBean.getDistance());
                    object.put("price", StringUtils.isEmpty(distanceBean.getPrice()) ? "0.00" : distanceBean.getPrice());
                    object.put("num", StringUtils.isEmpty(distanceBean.getNum()) ? "0" : distanceBean.getNum());
                    distance_price_array.put(object);
                }
            }
            jsonObject.put("distance_price", distance_price_array);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1004", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改商品
     *
     * @param thumb 数组[]
     * @param description 商品详情，数组
     * @param crux_attr json格式，attr_id,attr_name,attr_value,is_required
     * @param distancePrice 阶梯价格
     */
    public void newEditGoods(String id, String type, String category_id1, String category_id2, String title, List<String> thumb,
                             List<String> description, String basic_attr_id, List<ParamsBean> crux_attr, String is_invoice,
                             String min_buy, String is_unload, String price, String stock, List<ParamsSimpleBean> self_attr,
                             List<DistanceBean> distancePrice,String is_modified, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Carries id and type on top of the newAddGoods fields, plus is_modified after the
            // price tiers. All three are plain strings passed through unchanged, and the list
            // handling and defaults match newAddGoods.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("title", title);
            JSONArray thumb_array = new JSONArray();
            if (thumb != null) {
                for (String s : thumb) {
                    if (!StringUtils.isEmpty(s)) {
                        thumb_array.put(s);
                    }
                }
            }
            jsonObject.put("thumb", thumb_array);
            JSONArray description_array = new JSONArray();
            if (description != null) {
                for (String s : description) {
                    description_array.put(s);
                }
            }
            jsonObject.put("description", description_array);
            jsonObject.put("basic_attr_id", basic_attr_id);
            JSONArray crux_attr_array = new JSONArray();
            if (crux_attr != null) {
                for (ParamsBean paramsBean : crux_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_id", paramsBean.getAttrId());
                    object.put("attr_name", paramsBean.getAttrName());
                    object.put("is_required", paramsBean.getIsRequired());
                    object.put("attr_value", StringUtils.isEmpty(paramsBean.getValue()) ? "" : paramsBean.getValue());
                    crux_attr_array.put(object);
                }
            }
            jsonObject.put("crux_attr", crux_attr_array);
            jsonObject.put("is_invoice", is_invoice);
            jsonObject.put("min_buy", min_buy);
            jsonObject.put("is_unload", is_unload);
            jsonObject.put("price", price);
            jsonObject.put("stock", stock);
            JSONArray self_attr_array = new JSONArray();
            if (self_attr != null) {
                for (ParamsSimpleBean paramsSimpleBean : self_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_name", paramsSimpleBean.getAttrName());
                    object.put("attr_value", paramsSimpleBean.getAttrValue());
                    self_attr_array.put(object);
                }
            }
            jsonObject.put("self_attr", self_attr_array);
            JSONArray distance_price_array = new JSONArray();
            if (distancePrice != null) {
                for (DistanceBean distanceBean : distancePrice) {
                    JSONObject object = new JSONObject();
                    object.put("distance", distanceBean.getDistance());
                    object.put("price", StringUtils.isEmpty(distanceBean.getPrice()) ? "0.00" : distanceBean.getPrice());
                    object.put("num", StringUtils.isEmpty(distanceBean.getNum()) ? "0" : distanceBean.getNum());
                    distance_price_array.put(object);
                }
            }
            jsonObject.put("distance_price", distance_price_array);
            // is_modified is added last, but key order carries no meaning in a JSON object, so its
            // position does not affect the request.
            jsonObject.put("is_modified", is_modified);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1005", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情
     */
    public void getSupplierGoodsDetail(String id, String type, SimpleCallBack<SupplierGoodsDetailBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Uses the same id and type keys that newEditGoods sends.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1003", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销商品列表
     */
    public void newGetSupplierGoodList(String tag, String keywords, int page, int pageSize, SimpleCallBack<GoodDataListBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("tag", tag);
            jsonObject.put("keywords", keywords);
            // page_size and page go out as JSON numbers, while tag and keywords are strings. A
            // null keywords value leaves that key out.
            jsonObject.put("page_size", pageSize);
            jsonObject.put("page", page);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1006", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销商品上下架
     */
    public void newChangeSaleState(String goodsId, String status, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Keyed by goods_id, not id as in the edit and detail calls; status is sent as given.
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("status", status);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1007", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取供销商品退回详情
     */
    public void getSupplierGoodsReInfo(String goodsId, SimpleCallBack<WrapperDataBean<SupplierGoodsDetailBean>> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Also keyed by goods_id. The callback type wraps SupplierGoodsDetailBean in
            // WrapperDataBean, unlike getSupplierGoodsDetail, so the handler receives the detail
            // inside that wrapper.
            jsonObject.put("goods_id", goodsId);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1008", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发布商品缓存数据
     *
     * @param thumb         数组[]
     * @param description   商品详情，数组
     * @param crux_attr     json格式，attr_id,attr_name,attr_value,is_required
     * @param distancePrice 阶梯价格
     */
    public void tempSaveGoodsInfo(String category_id1, String category_id2, String title, List<String> thumb, List<String> description, String basic_attr_id,
                                  List<ParamsBean> crux_attr, String is_invoice, String min_buy, String is_unload, String price,
                                  String stock, List<ParamsSimpleBean> self_attr, List<DistanceBean> distancePrice, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the same field set as newAddGoods, with the same empty-image filter and tier
            // defaults, under its own code. Key-attribute values are handled differently, as noted
            // below.
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("title", title);
            JSONArray thumb_array = new JSONArray();
            if (thumb != null) {
                for (String s : thumb) {
                    if (!StringUtils.isEmpty(s)) {
                        thumb_array.put(s);
                    }
                }
            }
            jsonObject.put("thumb", thumb_array);
            JSONArray description_array = new JSONArray();
            if (description != null) {
                for (String s : description) {
                    description_array.put(s);
                }
            }
            jsonObject.put("description", description_array);
            jsonObject.put("basic_attr_id", basic_attr_id);
            JSONArray crux_attr_array = new JSONArray();
            if (crux_attr != null) {
                for (ParamsBean paramsBean : crux_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_id", paramsBean.getAttrId());
                    object.put("attr_name", paramsBean.getAttrName());
                    object.put("is_required", paramsBean.getIsRequired());
                    // Unlike the other form senders, the value is not defaulted to "". A null
                    // value therefore drops attr_value from that entry, while an empty string is
                    // still sent as empty.
                    object.put("attr_value", paramsBean.getValue());
                    crux_attr_array.put(object);
                }
            }
            jsonObject.put("crux_attr", crux_attr_array);
            jsonObject.put("is_invoice", is_invoice);
            jsonObject.put("min_buy", min_buy);
            jsonObject.put("is_unload", is_unload);
            jsonObject.put("price", price);
            jsonObject.put("stock", stock);
            JSONArray self_attr_array = new JSONArray();
            if (self_attr != null) {
                for (ParamsSimpleBean paramsSimpleBean : self_attr) {
                    JSONObject object = new JSONObject();
                    object.put("attr_name", paramsSimpleBean.getAttrName());
                    object.put("attr_value", paramsSimpleBean.getAttrValue());
                    self_attr_array.put(object);
                }
            }
            jsonObject.put("self_attr", self_attr_array);
            JSONArray distance_price_array = new JSONArray();
            if (distancePrice != null) {
                for (DistanceBean distanceBean : distancePrice) {
                    JSONObject object = new JSONObject();
                    object.put("distance", distanceBean.getDistance());
                    object.put("price", StringUtils.isEmpty(distanceBean.getPrice()) ? "0.00" : distanceBean.getPrice());
                    object.put("num", StringUtils.isEmpty(distanceBean.getNum()) ? "0" : distanceBean.getNum());
                    distance_price_array.put(object);
                }
            }
            jsonObject.put("distance_price", distance_price_array);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1009", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存数据
     */
    public void getTempGoodsDetail(SimpleCallBack<SupplierGoodsDetailBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends nothing but the access token.
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1010", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            // This is the only call in the class that uses the two-argument execute, passing
            // false; every other method uses the single-argument form.
            request.execute(callBack, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //***********************供销参数*****************************//
    public void getParamsList(String category_id1, String category_id2, int page, int pageSize,
                              SimpleCallBack<List<ParamsManageBean>> callBack) {
        // A paged listing filtered by both category ids. page and page_size are JSON numbers, and
        // the callback is typed with a plain List of ParamsManageBean rather than a wrapper bean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1011", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends brand, manufacturer, producer and proof images for a category pair. prove_img must not
     * be null: the loop below has no null check, so a null list throws inside the try, the
     * exception is printed and nothing is sent.
     */
    public void addParams(String category_id1, String category_id2, String brand_name, String manufacturer, String producer, List<String> prove_img,
                          SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("brand_name", brand_name);
            jsonObject.put("manufacturer", manufacturer);
            jsonObject.put("producer", producer);
            JSONArray prove_imgs = new JSONArray();
            // Proof images are copied in order without the empty-entry filter used for goods
            // thumbnails, so empty entries are sent too.
            for (String prove : prove_img) {
                prove_imgs.put(prove);
            }
            jsonObject.put("prove_img", prove_imgs);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1012", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as addParams with the record id added, sent under its own code. The same rule that
     * prove_img must not be null applies.
     */
    public void editParams(String id, String category_id1, String category_id2, String brand_name, String manufacturer, String producer, List<String> prove_img,
                          SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("brand_name", brand_name);
            jsonObject.put("manufacturer", manufacturer);
            jsonObject.put("producer", producer);
            JSONArray prove_imgs = new JSONArray();
            for (String prove : prove_img) {
                prove_imgs.put(prove);
            }
            jsonObject.put("prove_img", prove_imgs);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1013", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identifies the record by id alone; no category or other keys are sent.
     */
    public void delParams(String id, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierNewGoods", "1014", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
