/*
 * Builds and sends the app's shop, cart, order, credit, face-check, lottery and supplier requests
 * through one shared instance. Each method puts its arguments into a JSONObject and always adds
 * the access token first. It then passes that object, a module name and a code string to
 * MyApi.generateMessage to get the request body. Finally it posts the body to
 * /farmerapi/Index/index with EasyHttp and hands over the caller's typed SimpleCallBack. The path
 * never changes, so within the body requests differ only by module name, code and parameters. The
 * class holds no state besides its own instance, so it imposes no order on calls.
 */
package com.lm.farmers.shop.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.bean.finance.CorporateAccountInfoBean;
import com.lm.farmers.bean.finance.IouBean;
import com.lm.farmers.bean.finance.IouDetailBean;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.bean.mine.RepayInfoBean;
import com.lm.farmers.bean.order.CommentBean;
import com.lm.farmers.bean.order.OrderConfirmBean;
import com.lm.farmers.bean.order.OrderConfirmResultBean;
import com.lm.farmers.bean.order.OrderInfoBean;
import com.lm.farmers.bean.order.OrderListBean;
import com.lm.farmers.bean.order.OrderLogisticsBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lm.farmers.bean.shop.CheckLuckDrawBean;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.bean.shop.GoodsInfoBean;
import com.lm.farmers.bean.shop.LuckDrawActivityBean;
import com.lm.farmers.bean.shop.LuckDrawBean;
import com.lm.farmers.bean.shop.LuckDrawRankBean;
import com.lm.farmers.bean.shop.LuckDrawRecordBean;
import com.lm.farmers.bean.shop.ShopCartBean;
import com.lm.farmers.bean.shop.ShopDataBean;
import com.lm.farmers.bean.shop.SupplierShopInfoBean;
import com.lm.farmers.bean.supplier.SupplierShopBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopModel {
    /**
     * Holds the single shared instance; volatile ensures that a thread which sees a non-null value
     * in the unlocked check of getInstance also sees a fully constructed object.
     */
    private static volatile ShopModel shopModel = null;

    public static ShopModel getInstance() {
        // The first check runs without the lock so that, once the instance exists, later calls
        // return it without paying for synchronization.
        if (shopModel == null) {
            synchronized(ShopModel.class) {
                // The second check runs inside the lock because two threads can both pass the
                // first check; only the first one to enter creates the object, and the other then
                // finds it set and returns the same one.
                if (shopModel == null) {
                    shopModel = new ShopModel();
                }
            }
        }
        return shopModel;
    }

    /**
     *
     * @Title shopData
     * @Description 首页数据获取
     */
    public void shopData(SimpleCallBack<ShopDataBean> simpleCallBack) {
        // Sends only the token. This request differs from shopTouristData only in module name and
        // code, and both expect a ShopDataBean reply.
        JSONObject params = new JSONObject();
        try {
            // The token is read from AppModel on every call rather than cached here, so a change
            // of login state affects the very next request.
            params.put("access_token", AppModel.getInstance().getAccess_token());
            // generateMessage turns the module name, code and params into the string posted as
            // JSON. The same code string can appear under different module names, as 1003 does for
            // FarmerShop and FarmerTourist, so the pair must be changed together.
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1001", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            // An exception thrown while building or posting ends up here. It is printed, and
            // simpleCallBack is never handed to EasyHttp, so the caller receives neither a success
            // nor an error callback.
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title shopTouristData
     * @Description 游客首页数据获取
     */
    public void shopTouristData(SimpleCallBack<ShopDataBean> simpleCallBack) {
        // The tourist variant still sends the access token. If AppModel returns null, org.json's
        // put removes the key instead of storing a null, so the body then has no access_token at
        // all.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            String content = MyApi.getInstance().generateMessage("FarmerTourist","1003", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title searchGoods
     * @Description 首页商品获取
     */
    public void searchGoods(String cate_id, String keywork, int sort, int page, int page_size, SimpleCallBack<WrapperListDataBean<GoodsBean>> simpleCallBack) {
        // The int arguments sort, page and page_size go out as JSON numbers, while cate_id and
        // keywork go out as strings. A null cate_id or keywork leaves that key out of the body
        // rather than sending an empty value.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("cate_id", cate_id);
            // The Java parameter keywork is sent under the key keywords, the same key supplierShop
            // uses.
            params.put("keywords", keywork);
            params.put("sort", sort);
            params.put("page", page);
            // page and page_size are not range-checked here, so zero or negative values are sent
            // exactly as given.
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1002", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title searchTouristGoods
     * @Description 游客首页商品获取
     */
    public void searchTouristGoods(String cate_id, String keywork, int sort, int page, int page_size, SimpleCallBack<WrapperListDataBean<GoodsBean>> simpleCallBack) {
        // Uses the same six keys as searchGoods in the same order; only the module name
        // FarmerTourist and the code 1004 differ.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("cate_id", cate_id);
            params.put("keywords", keywork);
            params.put("sort", sort);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerTourist", "1004", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title goodsInfo
     * @Description 商品详情
     */
    public void goodsInfo(String goods_id, SimpleCallBack<GoodsInfoBean> simpleCallBack) {
        // Requests one item's details by goods_id under FarmerShop code 1003.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("goods_id", goods_id);
            // source is fixed at 1 on every call; callers have no way to set it.
            params.put("source", 1);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1003", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title goodsComment
     * @Description 商品评论
     */
    public void goodsComment(String goods_id, int page, int page_size, SimpleCallBack<WrapperListDataBean<CommentBean>> simpleCallBack) {
        // Pages through the reviews of one goods_id. As with the other paged requests, page and
        // page_size pass through unchecked.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("goods_id", goods_id);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1004", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *
     * @Title goodsCollection
     * @Description 商品收藏
     */
    public void goodsCollection(String goods_id, String type, SimpleCallBack<Object> simpleCallBack) {
        // type is a String passed through without any check of its value. The callback is typed
        // Object, so no specific bean describes the reply.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("goods_id", goods_id);
            params.put("type", type);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1005", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title changCartNum
     * @Description 修改购物车
     */
    public void changCartNum(String goods_id, String sku, String num, int type, SimpleCallBack<Object> simpleCallBack) {
        // Names the cart entry by goods_id and sku together, the same pair cartDel sends for each
        // line it removes.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("goods_id", goods_id);
            params.put("sku", sku);
            // num is a String parameter and goes out as a JSON string, while type is an int and
            // goes out as a JSON number.
            params.put("num", num);
            params.put("type", type);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1006", params);
            // This is the only request in the class that calls execute with a second argument,
            // false; every other method uses the one-argument form.
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title cartList
     * @Description 购物车列表
     */
    public void cartList(SimpleCallBack<ShopCartBean> simpleCallBack) {
        // Fetches the cart in one request; it sends no paging keys.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1007", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title cartDel
     * @Description 删除购物车商品
     */
    public void cartDel(List<CartChooseBean> cartChooseBeans, SimpleCallBack<Object> simpleCallBack) {
        // Removes several cart lines in a single request by sending them as one array.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            JSONArray cart_list_array = new JSONArray();
            // Each chosen entry becomes an object holding goods_id and sku, without num. An empty
            // list sends an empty array. A null list throws inside the try, so the exception is
            // printed and no callback runs.
            for (CartChooseBean cartChooseBean : cartChooseBeans) {
                JSONObject car_list = new JSONObject();
                car_list.put("goods_id", cartChooseBean.getGoods_id());
                car_list.put("sku", cartChooseBean.getSku());
                cart_list_array.put(car_list);
            }
            // The array is sent under the key car_list, which both order methods also use for
            // their line arrays.
            params.put("car_list", cart_list_array);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1008", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title orderConfirmInfo
     * @Description 订单详情
     */
    public void orderConfirmInfo(List<CartChooseBean> cartChooseBeans, String address_id, String from_type, String use_red, String pay_type, String coupon_id, String use_money, SimpleCallBack<WrapperDataBean<OrderConfirmBean>> simpleCallBack) {
        // Sends the chosen lines with quantities, plus address_id, from_type, use_red, pay_type,
        // coupon_id and use_money, under FarmerOrder code 1001. orderConfirm sends these same keys
        // under code 1002 and adds remark and certify_id.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            JSONArray cart_list_array = new JSONArray();
            for (CartChooseBean cartChooseBean : cartChooseBeans) {
                JSONObject car_list = new JSONObject();
                car_list.put("goods_id", cartChooseBean.getGoods_id());
                car_list.put("sku", cartChooseBean.getSku());
                // Unlike cartDel, each entry here carries num, read from the CartChooseBean as it
                // stands at call time.
                car_list.put("num", cartChooseBean.getNum());
                cart_list_array.put(car_list);
            }
            params.put("car_list", cart_list_array);
            // These choice fields are all Strings; any that is null is dropped from the body by
            // org.json rather than sent as a null value.
            params.put("address_id", address_id);
            params.put("from_type", from_type);
            params.put("use_red", use_red);
            params.put("pay_type", pay_type);
            params.put("coupon_id", coupon_id);
            params.put("use_money", use_money);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1001", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title orderConfirm
     * @Description 确认订单
     */
    public void orderConfirm(List<CartChooseBean> cartChooseBeans, String address_id, String from_type, String use_red,
                             String remark, String pay_type, String certify_id, String coupon_id, String use_money,
                             SimpleCallBack<OrderConfirmResultBean> simpleCallBack) {
        // Builds car_list exactly as orderConfirmInfo does, so if the two loops drift apart the
        // two requests would describe the lines differently.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            JSONArray cart_list_array = new JSONArray();
            for (CartChooseBean cartChooseBean : cartChooseBeans) {
                JSONObject car_list = new JSONObject();
                car_list.put("goods_id", cartChooseBean.getGoods_id());
                car_list.put("sku", cartChooseBean.getSku());
                car_list.put("num", cartChooseBean.getNum());
                cart_list_array.put(car_list);
            }
            params.put("car_list", cart_list_array);
            params.put("address_id", address_id);
            params.put("from_type", from_type);
            params.put("use_red", use_red);
            params.put("remark", remark);
            params.put("pay_type", pay_type);
            // certify_id is also a parameter of orderPayInfo and facadeResult, so the same value
            // can be passed along through these calls.
            params.put("certify_id", certify_id);
            params.put("coupon_id", coupon_id);
            params.put("use_money", use_money);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1002", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title orderPayInfo
     * @Description 拉取支付数据
     */
    public void orderPayInfo(String order_sn, String pay_type, String certify_id, SimpleCallBack<OrderPayBean> simpleCallBack) {
        // Names the order by order_sn, while the other order requests in this class use order_id.
        // pay_type and certify_id keep the key names used at order confirmation.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_sn", order_sn);
            params.put("pay_type", pay_type);
            params.put("certify_id", certify_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1003", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *
     * @Title orderPayType
     * @Description 订单支付方式
     */
    public void orderPayType(String order_id, SimpleCallBack<PayTypeBean> simpleCallBack) {
        // Asks for the payment options of one order_id; it sends no pay_type of its own.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1004", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title orderList
     * @Description 订单列表
     */
    public void orderList(int tag, int page, int page_size, SimpleCallBack<WrapperListDataBean<OrderListBean>> simpleCallBack) {
        // tag is an int sent as a JSON number next to the paging fields. Its values are not
        // checked here and pass straight through.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("tag", tag);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1005", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title orderInfo
     * @Description 订单详情
     */
    public void orderInfo(String order_id, SimpleCallBack<OrderInfoBean> simpleCallBack) {
        // Its body, token plus order_id, has the same shape as those of cancelOrder, lookOrder,
        // finishOrder, delOrder and getCorporateAccountInfo. Within the body these requests differ
        // only in their code.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1006", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *
     * @Title cancelOrder
     * @Description 取消订单
     */
    public void cancelOrder(String order_id, SimpleCallBack<Object> simpleCallBack) {
        // Sends order_id under FarmerOrder code 1007. The callback is typed Object, so the reply
        // is not mapped to a specific bean.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1007", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title lookOrder
     * @Description 查看物流
     */
    public void lookOrder(String order_id, SimpleCallBack<OrderLogisticsBean> simpleCallBack) {
        // The body matches that of cancelOrder apart from code 1008, but the callback here expects
        // an OrderLogisticsBean.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1008", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *
     * @Title finishOrder
     * @Description 完成订单
     */
    public void finishOrder(String order_id, SimpleCallBack<Object> simpleCallBack) {
        // Sends order_id under FarmerOrder code 1009, with an Object-typed callback.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1009", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title commentOrder
     * @Description 评论订单
     */
    public void commentOrder(String order_id, String order_goods_id, String content, String imgs, String star, SimpleCallBack<Object> simpleCallBack) {
        // imgs and star are both Strings, so any set of images reaches the server as the single
        // string the caller built, and the rating goes out as a string rather than a number.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            params.put("order_goods_id", order_goods_id);
            params.put("content", content);
            params.put("imgs", imgs);
            params.put("star", star);
            // The local is named requestContent because the parameter content already holds the
            // review text, and Java does not allow a local variable to reuse a parameter's name.
            String requestContent = MyApi.getInstance().generateMessage("FarmerOrder", "1010", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(requestContent)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title delOrder
     * @Description 删除订单
     */
    public void delOrder(String order_id, SimpleCallBack<Object> simpleCallBack) {
        // Sends order_id under FarmerOrder code 1011, with an Object-typed callback.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1011", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *
     * @Title whiteApply
     * @Description 白条申请
     */
    public void whiteApply(String name, String id_num, String id_face, String id_back, FacadeBean facadeBean, SimpleCallBack<ApplyIouBean> simpleCallBack) {
        // Sends name, id_num and the two id image strings, then attaches face-check device data
        // when a FacadeBean is supplied.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("name", name);
            params.put("id_num", id_num);
            params.put("id_face", id_face);
            params.put("id_back", id_back);
            // metaInfo is optional. With a null facadeBean the key is simply absent. Otherwise all
            // eight getter values are copied in, and any getter that returns null leaves its key
            // out of metaInfo.
            if(facadeBean != null) {
                JSONObject metaInfo = new JSONObject();
                metaInfo.put("zimVer", facadeBean.getZimVer());
                metaInfo.put("appVersion", facadeBean.getAppVersion());
                metaInfo.put("bioMetaInfo", facadeBean.getBioMetaInfo());
                metaInfo.put("appName", facadeBean.getAppName());
                metaInfo.put("deviceType", facadeBean.getDeviceType());
                metaInfo.put("osVersion", facadeBean.getOsVersion());
                metaInfo.put("apdidToken", facadeBean.getApdidToken());
                metaInfo.put("deviceModel", facadeBean.getDeviceModel());
                params.put("metaInfo", metaInfo);
            }
            // Goes to module FarmerIou, whereas the identical metaInfo block in getFaceIdentity
            // goes to FarmerOrder. A change to the eight copied fields in one method needs the
            // same change in the other.
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1001", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *
     * @Title whiteBar
     * @Description 欠款信息
     */
    public void whiteBar( SimpleCallBack<IouBean> simpleCallBack) {
        // Sends only the token under FarmerIou code 1002 and expects an IouBean reply.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1002", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title iouDetail
     * @Description 欠款信息
     */
    public void iouDetail(int page, int page_size, SimpleCallBack<IouDetailBean> simpleCallBack) {
        // A paged request under FarmerIou code 1003. Unlike the other paged requests, its callback
        // is typed IouDetailBean rather than a WrapperListDataBean.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1003", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title whiteRepayInfo
     * @Description 白条还款信息
     */
    public void whiteRepayInfo( SimpleCallBack<RepayInfoBean> simpleCallBack) {
        // Sends only the token under FarmerIou code 1004 and expects a RepayInfoBean reply.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1004", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title whiteRepay
     * @Description 白条还款
     */
    public void whiteRepay(String money, String pay_type, String tj_id, SimpleCallBack<RepayBean> simpleCallBack) {
        // money is a String, so the amount goes out exactly as the caller formatted it, with no
        // rounding or number conversion here. tj_id and pay_type are passed through unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("money", money);
            params.put("pay_type", pay_type);
            params.put("tj_id", tj_id);
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1005", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title facadeResult
     * @Description 人脸识别结果查询
     */
    public void facadeResult(String certify_id, SimpleCallBack<Object> simpleCallBack) {
        // Queries by certify_id alone under FarmerIou code 1006, with an Object-typed callback.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("certify_id", certify_id);
            String content = MyApi.getInstance().generateMessage("FarmerIou", "1006", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *
     * @Title getFaceIdentity
     * @Description 调起人脸识别流程
     */
    public void getFaceIdentity(FacadeBean facadeBean, String pay_type, SimpleCallBack<ApplyIouBean> simpleCallBack) {
        // Builds the same optional metaInfo as whiteApply and expects the same ApplyIouBean reply,
        // but sends no identity fields, only pay_type.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            if(facadeBean != null) {
                JSONObject metaInfo = new JSONObject();
                metaInfo.put("zimVer", facadeBean.getZimVer());
                metaInfo.put("appVersion", facadeBean.getAppVersion());
                metaInfo.put("bioMetaInfo", facadeBean.getBioMetaInfo());
                metaInfo.put("appName", facadeBean.getAppName());
                metaInfo.put("deviceType", facadeBean.getDeviceType());
                metaInfo.put("osVersion", facadeBean.getOsVersion());
                metaInfo.put("apdidToken", facadeBean.getApdidToken());
                metaInfo.put("deviceModel", facadeBean.getDeviceModel());
                params.put("metaInfo", metaInfo);
            }
            // pay_type is added after the metaInfo block whether or not a FacadeBean was given, so
            // it is present in both cases unless it is null.
            params.put("pay_type", pay_type);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1012", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title getCorporateAccountInfo
     * @Description 获取对公账户信息
     */
    public void getCorporateAccountInfo(String order_id, SimpleCallBack<CorporateAccountInfoBean> simpleCallBack) {
        // Sends order_id under FarmerOrder code 1013 and expects a CorporateAccountInfoBean reply.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", order_id);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1013", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *
     * @Title getLuckDrawInfo
     * @Description 获取抽奖信息
     */
    public void getLuckDrawInfo(SimpleCallBack<WrapperDataBean<LuckDrawActivityBean>> simpleCallBack) {
        // The lottery requests use module FarmerLotteryDraw. This one sends only the token, while
        // startLuckDraw, getLuckDrawRank and getLuckDrawRecord each need an activity_id supplied
        // by the caller.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            String content = MyApi.getInstance().generateMessage("FarmerLotteryDraw", "1002", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title startLuckDraw
     * @Description 抽奖
     */
    public void startLuckDraw(String activity_id, SimpleCallBack<WrapperDataBean<LuckDrawBean>> simpleCallBack) {
        // Sends the activity_id string under FarmerLotteryDraw code 1001 and expects a wrapped
        // LuckDrawBean.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("activity_id", activity_id);
            String content = MyApi.getInstance().generateMessage("FarmerLotteryDraw", "1001", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title getLuckDrawRank
     * @Description 中奖排行
     */
    public void getLuckDrawRank(String activity_id, int page_size, SimpleCallBack<WrapperListDataBean<LuckDrawRankBean>> simpleCallBack) {
        // Sends page_size but no page key, unlike getLuckDrawRecord, so this method offers callers
        // no way to ask for a later page.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("activity_id", activity_id);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerLotteryDraw", "1003", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *
     * @Title getLuckDrawRecord
     * @Description 中奖记录
     */
    public void getLuckDrawRecord(String activity_id, int page, int page_size, SimpleCallBack<WrapperListDataBean<LuckDrawRecordBean>> simpleCallBack) {
        // Pages through records for one activity_id under FarmerLotteryDraw code 1004, using the
        // same page and page_size keys as the other paged requests.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("activity_id", activity_id);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerLotteryDraw", "1004", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title checkLuckDraw
     * @Description 检测抽奖
     */
    public void checkLuckDraw(String orderId, SimpleCallBack<CheckLuckDrawBean> simpleCallBack) {
        // Although it concerns the lottery, this request goes to module FarmerOrder with code 1017
        // and is keyed on an order. The Java parameter orderId is sent under order_id.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("order_id", orderId);
            String content = MyApi.getInstance().generateMessage("FarmerOrder", "1017", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title supplierShop
     * @Description 供货商店铺
     */
    public void supplierShop(String supplier_id, String keywords, int sort,
                             int page, int page_size, SimpleCallBack<WrapperDataBean<SupplierShopBean>> simpleCallBack) {
        // Uses the same keywords, sort and paging keys as searchGoods, but is scoped by
        // supplier_id and sent under FarmerShop code 1011. Its reply wraps a SupplierShopBean
        // rather than a goods list.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("supplier_id", supplier_id);
            params.put("keywords", keywords);
            params.put("sort", sort);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1011", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title supplierCollect
     * @Description 供货商店铺收藏
     */
    public void supplierCollect(String supplier_id, String type, SimpleCallBack<Object> simpleCallBack) {
        // Mirrors goodsCollection, with supplier_id in place of goods_id, under FarmerShop code
        // 1012. type again passes through unchecked.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("supplier_id", supplier_id);
            params.put("type", type);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1012", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title myCollectSupplierList
     * @Description 收藏供货商集合
     */
    public void myCollectSupplierList(String supplier_id, int page, int page_size,
                               SimpleCallBack<WrapperListDataBean<SupplierShopInfoBean>> simpleCallBack) {
        // Sends a supplier_id alongside the paging fields under FarmerShop code 1013. A null
        // supplier_id drops that key from the body.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", AppModel.getInstance().getAccess_token());
            params.put("supplier_id", supplier_id);
            params.put("page", page);
            params.put("page_size", page_size);
            String content = MyApi.getInstance().generateMessage("FarmerShop", "1013", params);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(content)
                    .execute(simpleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
