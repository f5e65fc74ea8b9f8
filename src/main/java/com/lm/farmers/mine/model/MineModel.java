/*
 * Builds and sends the farmer app's account-area requests: addresses, profile, wallet top-ups and
 * withdrawals, credit and disbursement, batches, pre-sales, orders, coupons and commission data.
 * Every public request method follows one pattern. It creates a JSONObject, puts the current
 * access token from AppModel plus its own arguments, and passes that object with a group name and
 * a code to MyApi's generateMessage. It then posts the resulting string as the JSON body to
 * /farmerapi/Index/index through EasyHttp. Because every method posts to that same path, only the
 * group name and code tell one operation from another. Results reach the caller only through the
 * SimpleCallBack it supplies, and the class keeps no state besides its lazily created shared
 * instance, so calls may come in any order.
 */
package com.lm.farmers.mine.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.CreditInfoBean;
import com.lm.farmers.bean.CreditRepayInfoBean;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.MineFarmerBean;
import com.lm.farmers.bean.PreSaleBean;
import com.lm.farmers.bean.PreSaleSuBean;
import com.lm.farmers.bean.config.AboutBean;
import com.lm.farmers.bean.config.HelperCenterBean;
import com.lm.farmers.bean.finance.AdmissionInfoBean;
import com.lm.farmers.bean.finance.AdmissionResultBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.bean.finance.CorporateFinanceBean;
import com.lm.farmers.bean.finance.CorporateFinanceDetailBean;
import com.lm.farmers.bean.fx.FXBalanceBean;
import com.lm.farmers.bean.fx.FXChangePriceBean;
import com.lm.farmers.bean.fx.FXFreezeHistoryDataBean;
import com.lm.farmers.bean.fx.FXFreezeRecordDataBean;
import com.lm.farmers.bean.fx.FXFreezeRemindDataBean;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.bean.fx.FXTeamDataBean;
import com.lm.farmers.bean.fx.FXTeamOrderDataBean;
import com.lm.farmers.bean.fx.FXWalletDataBean;
import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.bean.mine.CashBean;
import com.lm.farmers.bean.mine.CashDetailBean;
import com.lm.farmers.bean.mine.CashInfoBean;
import com.lm.farmers.bean.mine.CollectionBean;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.bean.mine.EggBasketBean;
import com.lm.farmers.bean.mine.EggOrderBean;
import com.lm.farmers.bean.mine.FarmerOrderBean;
import com.lm.farmers.bean.mine.FarmerOrderInfoBean;
import com.lm.farmers.bean.mine.MyWalletBean;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.bean.mine.TopUpBean;
import com.lm.farmers.bean.mine.TopUpDetailBean;
import com.lm.farmers.bean.mine.TopUpInfoBean;
import com.lm.farmers.bean.mine.WalletDetailBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

/**
 * Holds no request state. Each method builds a fresh JSONObject, so concurrent calls from
 * different screens do not share payloads.
 */
public class MineModel {
    /**
     * Declared volatile so that a thread which sees a non-null value in the unlocked first check
     * also sees a fully constructed object. Without it, the double-checked locking in getInstance
     * could publish a partly initialised instance.
     */
    private static volatile MineModel mineModel;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call. After creation, callers take the fast path and never enter the lock.
     */
    public static MineModel getInstance() {
        // This first check runs without the lock, so once the instance exists no thread pays for
        // synchronisation.
        if (mineModel == null) {
            synchronized (MineModel.class) {
                // Second check inside the lock. Two threads can both pass the first check; this
                // check stops the second one from creating another object after the first has
                // already assigned it.
                if (mineModel == null) {
                    mineModel = new MineModel();
                }
            }
        }
        return mineModel;
    }

    /**
     * 退出登录
     *
     * @param callBack
     */
    public void loginOut(SimpleCallBack<Object> callBack) {
        // Sends only the token, leaving the server to identify the session from it. AppModel's
        // stored token is not touched here, so any local sign-out must happen in the caller's
        // callback.
        JSONObject jsonObject = new JSONObject();

        try {
            // The token is read at call time rather than cached in this class, so a token replaced
            // in AppModel is used by the very next request. If getAccess_token returns null,
            // org.json's put removes the key, and the request goes out with no access_token field
            // at all.
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            // The group name and code are the only things that select the server operation.
            // Changing either string silently sends a different request to the same URL, with no
            // compile-time sign.
            String data = MyApi.getInstance().generateMessage("Farmer", "1010", jsonObject);
            // upJson makes the generated message string the request body. The callback's type
            // argument, Object here, is the type the reply is expected to map to, because no
            // fields of the reply are read.
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            // An exception while building the payload or starting the request is only printed. The
            // method then returns normally, and nothing here reports the failure to the callback,
            // so callers cannot count on a callback for this path.
            e.printStackTrace();
        }
    }

    /**
     * 注销账号
     *
     * @param callBack
     */
    public void cancel(SimpleCallBack<Object> callBack) {
        // Same payload as loginOut, just the token. The only difference is the code passed to
        // generateMessage, so swapping the two codes would run the other account action.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("Farmer", "1026", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地址列表
     *
     * @param callBack
     */
    public void addressList(SimpleCallBack<WrapperListDataBean<AddressBean>> callBack) {

        // Sends no page or page_size, unlike the paged list methods further down, so the reply
        // arrives as one WrapperListDataBean of AddressBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加地址
     *
     * @param name
     * @param mobile
     * @param longitude
     * @param latitude
     * @param address
     * @param is_def
     * @param callBack
     */
    public void addAddress(String name, String mobile, String longitude, String latitude, String address, String is_def, SimpleCallBack<Object> callBack) {
        // All six field arguments are strings, coordinates and is_def included, so they reach the
        // server as JSON strings. For example, latitude "30.25" is sent as "30.25", not as the
        // number 30.25. A null argument is left out of the payload, because org.json's put removes
        // the key for a null value.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("address", address);
            // is_def is forwarded exactly as given; whatever text the caller uses for the default
            // flag is what the server receives.
            jsonObject.put("is_def", is_def);

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑地址
     *
     * @param id
     * @param name
     * @param mobile
     * @param longitude
     * @param latitude
     * @param address
     * @param is_def
     * @param callBack
     */
    public void editAddress(String id, String name, String mobile, String longitude, String latitude, String address, String is_def, SimpleCallBack<Object> callBack) {
        // Same fields as addAddress plus id, which picks the address to change. Both methods use
        // the FarmerAddress group and differ only in code, so mixing the two codes would turn an
        // edit into an add or the reverse.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // The id is a string and is sent as one. A null id would drop the key, leaving the
            // server with no address to edit.
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("address", address);
            jsonObject.put("is_def", is_def);

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除地址
     *
     * @param id
     * @param callBack
     */
    public void delAddress(String id, SimpleCallBack<Object> callBack) {
        // Sends only the token and the address id. The reply is typed as Object, so the caller
        // learns only whether the request succeeded.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认地址
     *
     * @param id
     * @param callBack
     */
    public void defaultAddress(String id, SimpleCallBack<Object> callBack) {
        // Marks an address as the default through its own code, separately from the is_def field
        // that addAddress and editAddress also carry.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地址详情
     *
     * @param id
     * @param callBack
     */

    public void addressInfo(String id, SimpleCallBack<AddressBean> callBack) {
        // The reply maps to a single AddressBean, not to the list wrapper used by addressList.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("id", id);

            String data = MyApi.getInstance().generateMessage("FarmerAddress", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心信息(养殖户)
     *
     * @param callBack
     */
    public void myBreeding(SimpleCallBack<MineBreedingBean> callBack) {
        // Sends exactly the same group, code and payload as myFarmer. The two methods differ only
        // in callback type, MineBreedingBean here against MineFarmerBean there, so one reply is
        // read through two different beans.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1001", jsonObject);
            // Only this method, touristMineInfo and myFarmer add the isoversion header; every
            // other request goes out without it. Any server behaviour tied to that header
            // therefore applies to these three calls alone.
            EasyHttp.post("/farmerapi/Index/index").headers("isoversion", "0.0.1").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 游客中心信息
     *
     * @param callBack
     */
    public void touristMineInfo(SimpleCallBack<MineBreedingBean> callBack) {
        // Uses the FarmerTourist group but still puts the access token. When AppModel holds no
        // token, the key is simply absent. The reply shares MineBreedingBean with myBreeding.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerTourist", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").headers("isoversion", "0.0.1").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心信息(养殖户)
     *
     * @param callBack
     */
    public void myFarmer(SimpleCallBack<MineFarmerBean> callBack) {
        // Identical request to myBreeding, including the header. Only the bean the reply is parsed
        // into differs.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").headers("isoversion", "0.0.1").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改昵称
     *
     * @param nickname
     * @param callBack
     */
    public void editName(String nickname, SimpleCallBack<Object> callBack) {
        // Sends nickname under the FarmerMy group. A null nickname drops the key, and the request
        // is sent with only the token.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("nickname", nickname);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑头像
     *
     * @param avatar
     * @param callBack
     */
    public void editHead(String avatar, SimpleCallBack<Object> callBack) {
        // avatar is sent as a plain string field; this method uploads no file itself.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("avatar", avatar);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改支付密码
     *
     * @param mobile
     * @param code
     * @param pay_pwd
     * @param pay_pwd_check
     * @param callBack
     */
    public void editPayPassword(String mobile, String code, String pay_pwd, String pay_pwd_check, SimpleCallBack<Object> callBack) {
        // Forwards mobile, code, pay_pwd and pay_pwd_check exactly as given. No comparison of the
        // two passwords happens here, so any match check must be done before this call or by the
        // server.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
            jsonObject.put("pay_pwd", pay_pwd);
            jsonObject.put("pay_pwd_check", pay_pwd_check);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments besides the callback. The reply maps to AboutBean from the config
     * package.
     */
    public void about(SimpleCallBack<AboutBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     *我的收藏
     */
    public void myCollection(int page, int pageSize, SimpleCallBack<WrapperListDataBean<CollectionBean>> callBack) {
        // page and pageSize are ints, so they go out as JSON numbers. For example, page 1 with
        // pageSize 10 gives "page":1,"page_size":10. The key is page_size even though the
        // parameter is camel-case.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *提现首页
     */
    public void cashInfo(SimpleCallBack<CashInfoBean> callBack) {
        // Token-only request under FarmerWallet. getFXWithdrawInfo maps its reply to the same
        // CashInfoBean, so changing that bean affects both withdraw screens.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *申请提现
     * @param money
     * @param type
     * @param name
     * @param account
     * @param pay_code
     * @param bank_name
     * @param callBack
     */
    public void cash(String money, int type, String name, String account, String pay_code, String bank_name, SimpleCallBack<CashBean> callBack) {
        // money stays a string, so the caller's formatting is kept: "12.50" is sent as "12.50"
        // instead of being turned into a double. type is an int and goes out as a JSON number.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("type", type);
            jsonObject.put("name", name);
            jsonObject.put("account", account);
            // pay_code is sent as entered. A null value here or in bank_name drops that key, which
            // a non-bank withdraw type can use to leave bank_name out.
            jsonObject.put("pay_code", pay_code);
            jsonObject.put("bank_name", bank_name);

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *提现记录
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void cashDetail(int page, int pageSize, SimpleCallBack<CashDetailBean> callBack) {
        // Paged like myCollection, with numeric page and page_size. getFXWithdrawRecord reuses
        // CashDetailBean for its reply.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *充值信息
     * @param callBack
     */
    public void topUpInfo(SimpleCallBack<TopUpInfoBean> callBack) {
        // Token-only request whose reply maps to TopUpInfoBean; it has the same shape as cashInfo
        // with a different code.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *申请充值
     * @param money
     * @param pay_type 支付类型
     * @param callBack
     */
    public void topUp(String money, int pay_type, SimpleCallBack<TopUpBean> callBack) {
        // pay_type is an int here but a String in creditRepayCommit. The same key therefore goes
        // out as 1 from this method and as "1" from that one.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("pay_type", pay_type);

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *充值记录
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void topUpDetail(int page, int pageSize, SimpleCallBack<TopUpDetailBean> callBack) {
        // Paged top-up history; page and page_size are sent as numbers, with the same key spelling
        // as the other paged calls.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *帮助中心列表
     * @param callBack
     */
    public void helpCenter(SimpleCallBack<WrapperListDataBean<HelperCenterBean>> callBack) {
        // No paging fields are sent. The reply is a WrapperListDataBean of HelperCenterBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1007", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *支用准入准出 信息
     * @param callBack
     */
    public void admissionInfo(SimpleCallBack<AdmissionInfoBean> callBack) {
        // Token-only request under the FarmerDisposit group, which admissionCommit,
        // corporateFinance, corporateFinanceOut, corporateFinanceDetail and admissionResult also
        // use.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *申请剩余本金
     * @param money  	String 申请金额
     * @param set_id  	String 产品ID
     * @param name  	String 姓名
     * @param id_num  	String 身份证
     * @param bean  	FacadeBean 人脸扫描返回字段，可为空

     * @param callBack  	接口回调
     */
    public void admissionCommit(String money,String set_id,String name,String id_num,FacadeBean bean,
                                SimpleCallBack<ApplyIouBean> callBack) {
        // The base fields money, set_id, name and id_num are always put, as strings. Face-scan
        // metadata is added only when bean is non-null.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("set_id", set_id);
            jsonObject.put("name", name);
            jsonObject.put("id_num", id_num);
            // With a null bean, the metaInfo key is missing entirely rather than sent empty. With
            // a bean, all eight getter values are nested, for example
            // {"money":"5000",...,"metaInfo":{"zimVer":...,"deviceModel":...}}.
            if(bean!=null){
                // Built as a nested object instead of flat keys, so the server receives these
                // eight values as one metaInfo field. A getter that returns null drops only its
                // own key from this inner object.
                JSONObject metaInfo = new JSONObject();
                metaInfo.put("zimVer", bean.getZimVer());
                metaInfo.put("appVersion", bean.getAppVersion());
                metaInfo.put("bioMetaInfo", bean.getBioMetaInfo());
                metaInfo.put("appName", bean.getAppName());
                metaInfo.put("deviceType", bean.getDeviceType());
                metaInfo.put("osVersion", bean.getOsVersion());
                metaInfo.put("apdidToken", bean.getApdidToken());
                metaInfo.put("deviceModel", bean.getDeviceModel());
                jsonObject.put("metaInfo",metaInfo);
            }

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *支用商户部分准入准出 信息
     * @param page
     * @param page_size
     * @param callBack
     */
    public void corporateFinance(int page, int page_size, SimpleCallBack<CorporateFinanceBean> callBack) {
        // Paged like the other lists; the int page and page_size become JSON numbers.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *确认出账
     * @param log_id
     * @param pay_pwd
     * @param callBack
     */
    public void corporateFinanceOut(String log_id, String pay_pwd, SimpleCallBack<Object> callBack) {
        // Sends log_id and pay_pwd as given strings next to the token. The reply is typed as
        // Object, so only success or failure reaches the caller.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("log_id", log_id);
            jsonObject.put("pay_pwd", pay_pwd);

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *历史记录
     * @param page
     * @param page_size
     * @param callBack
     */
    public void corporateFinanceDetail(int page, int page_size, SimpleCallBack<CorporateFinanceDetailBean> callBack) {
        // Same paged shape as corporateFinance under a different code. The reply maps to
        // CorporateFinanceDetailBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *提交信息申请授信
     * @param name
     * @param mobile
     * @param longitude
     * @param latitude
     * @param address
     * @param id_num
     * @param callBack
     */
    public void creditApply(String name, String mobile, String longitude, String latitude, String address, String id_num, SimpleCallBack<Object> callBack) {
        // Same name, mobile, coordinate and address fields as addAddress plus id_num, all strings,
        // but under the FarmerCredit group. A null argument drops its key rather than sending
        // null.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("address", address);
            jsonObject.put("id_num", id_num);

            String data = MyApi.getInstance().generateMessage("FarmerCredit", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *授信信息
     * @param callBack
     */
    public void creditInfo(SimpleCallBack<CreditInfoBean> callBack) {
        // Token-only request; the reply maps to CreditInfoBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerCredit", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *待还款信息
     * @param callBack
     */
    public void creditRepayInfo(SimpleCallBack<CreditRepayInfoBean> callBack) {
        // Token-only request under FarmerCredit; the reply maps to CreditRepayInfoBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerCredit", "1004", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请还款
     * @param money
     * @param pay_type
     * @param tj_id
     * @param callBack
     */
    public void creditRepayCommit(String money, String pay_type, String tj_id, SimpleCallBack<RepayBean> callBack) {
        // All three arguments are strings here, including pay_type, so the type code is sent as a
        // JSON string. topUp sends the same key as a number.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("pay_type", pay_type);
            jsonObject.put("tj_id", tj_id);

            String data = MyApi.getInstance().generateMessage("FarmerCredit", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *批次列表
     * @param page
     * @param page_size
     * @param callBack
     */
    public void batchList(int page, int page_size, SimpleCallBack<WrapperListDataBean<BatchBean>> callBack) {
        // Paged batch list under FarmerMy; the reply is a WrapperListDataBean of BatchBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1008", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *删除批次
     * @param batch_id
     * @param callBack
     */
    public void delBatch(String batch_id, SimpleCallBack<Object> callBack) {
        // Deletes by batch_id, sent as a string. A null id drops the key, and the request carries
        // only the token.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("batch_id", batch_id);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1009", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *添加预售
     * @param category_id1
     * @param category_id2
     * @param num
     * @param out_num
     * @param price
     * @param callBack
     */
    public void addPreSale(String category_id1, String category_id2, String num, String out_num, String price, SimpleCallBack<PreSaleSuBean> callBack) {
        // num, out_num and price arrive as strings and are forwarded unchanged, so any numeric
        // check must happen before this call or on the server. The reply maps to PreSaleSuBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("category_id1", category_id1);
            jsonObject.put("category_id2", category_id2);
            jsonObject.put("num", num);
            jsonObject.put("out_num", out_num);
            jsonObject.put("price", price);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1010", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *预售列表
     * @param page
     * @param page_size
     * @param callBack
     */
    public void preSale(int page, int page_size, SimpleCallBack<PreSaleBean> callBack) {
        // Paged pre-sale list. Unlike batchList, the reply maps directly to PreSaleBean instead of
        // a list wrapper.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1011", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a pre-sale by pre_id under the next FarmerMy code after preSale. The reply is typed
     * as Object.
     */
    public void delPreSale(String pre_id, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("pre_id", pre_id);

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1012", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *我的钱包
     * @param callBack
     */
    public void wallet(SimpleCallBack<WrapperDataBean<MyWalletBean>> callBack) {
        // The reply maps to WrapperDataBean of MyWalletBean, so callers unwrap one more level than
        // with the bean-typed calls.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1007", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *钱包明细
     * @param page
     * @param page_size
     * @param money_type 金额类型
     * @param callBack
     */
    public void walletDetail(int page, int page_size, String money_type, SimpleCallBack<WrapperListDataBean<WalletDetailBean>> callBack) {
        // Adds money_type as a string filter after the paging fields. A null money_type drops the
        // key, and the request is sent with paging only.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("money_type", money_type);
            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1008", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *我的订单信息
     * @param callBack
     */
    public void farmerOrderInfo(SimpleCallBack<FarmerOrderInfoBean> callBack) {
        // Token-only request; the reply maps to FarmerOrderInfoBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("FarmerMy", "1013", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *我的订单列表
     * @param tag 订单状态
     * @param page
     * @param page_size
     * @param callBack
     */
    public void farmerOrder(int tag, int page, int page_size, SimpleCallBack<WrapperListDataBean<FarmerOrderBean>> callBack) {
        // tag is an int here, so it goes out as a JSON number, for example "tag":2. eggOrder and
        // getCouponList take a String tag and would send "tag":"2".
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("tag", tag);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            String data = MyApi.getInstance().generateMessage("FarmerMy", "1014", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *蛋篮子
     */
    public void eggBasket(int page, int page_size, SimpleCallBack<EggBasketBean> callBack) {
        // Paged request under FarmerWallet, not FarmerMy; the reply maps to EggBasketBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            String data = MyApi.getInstance().generateMessage("FarmerWallet", "1009", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *获取准入准出结果
     * @param certify_id
     * @param callBack
     */
    public void admissionResult(String certify_id, SimpleCallBack<AdmissionResultBean> callBack) {
        // Sends certify_id as given. The reply maps to AdmissionResultBean.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("certify_id", certify_id);

            String data = MyApi.getInstance().generateMessage("FarmerDisposit", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *蛋订单列表
     * @param callBack
     */
    public void eggOrder(String tag, int page, int page_size, SimpleCallBack<WrapperListDataBean<EggOrderBean>> callBack) {
        // The tag is a String and is put before the paging fields; key order in the JSONObject has
        // no effect on which fields are sent.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("tag", tag);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            String data = MyApi.getInstance().generateMessage("FarmerMy", "1015", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *编辑批次名称
     * @param batch_id
     * @param batch
     * @param callBack
     */
    public void editBatchName(String batch_id,String batch, SimpleCallBack<Object> callBack) {
        // Sends batch_id to pick the batch and batch as its new name, both as strings. A null name
        // drops the key.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("batch_id", batch_id);
            jsonObject.put("batch", batch);
            String data = MyApi.getInstance().generateMessage("FarmerMy", "1016", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First of the Commission group calls, all posted to the same path as the others. This one
     * sends only the token and maps the reply to FXInfoBean.
     */
    public void getFXInfo(SimpleCallBack<FXInfoBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            String data = MyApi.getInstance().generateMessage("Commission", "1001", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged team list; page and pageSize are sent as the numbers "page" and "page_size".
     */
    public void getTeamList(int page, int pageSize, SimpleCallBack<FXTeamDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String data = MyApi.getInstance().generateMessage("Commission", "1002", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same paged payload as getTeamList under a different Commission code. The reply maps to
     * FXWalletDataBean.
     */
    public void getFXBalanceList(int page, int pageSize, SimpleCallBack<FXWalletDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String data = MyApi.getInstance().generateMessage("Commission", "1006", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged like the other Commission lists; the reply is a WrapperListDataBean of
     * FXChangePriceBean.
     */
    public void getFXChangePriceList(int page, int pageSize, SimpleCallBack<WrapperListDataBean<FXChangePriceBean>> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            String data = MyApi.getInstance().generateMessage("Commission", "1030", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token-only request; the reply maps to FXBalanceBean.
     */
    public void getFXBalance(SimpleCallBack<FXBalanceBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            String data = MyApi.getInstance().generateMessage("Commission", "1005", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards wallet as a string under the key wallet, without reformatting it. The reply is
     * typed as Object.
     */
    public void turnFXBalance(String wallet, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("wallet", wallet);
            String data = MyApi.getInstance().generateMessage("Commission", "1007", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Token-only request whose reply maps to CashInfoBean, the same bean cashInfo uses.
     */
    public void getFXWithdrawInfo(SimpleCallBack<CashInfoBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());

            String data = MyApi.getInstance().generateMessage("Commission", "1008", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *申请提现
     * @param wallet
     * @param type
     * @param callBack
     */
    public void subFXWithdraw(String wallet, int type, String name, String account, String pay_code, String bank_name,String bank_branch, SimpleCallBack<CashBean> callBack) {
        // Same shape as cash, except that the amount key is wallet instead of money and
        // bank_branch is added. type is sent as a number and the rest as strings; null strings
        // drop their keys.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("wallet", wallet);
            jsonObject.put("type", type);
            jsonObject.put("name", name);
            jsonObject.put("account", account);
            jsonObject.put("pay_code", pay_code);
            jsonObject.put("bank_name", bank_name);
            jsonObject.put("bank_branch", bank_branch);
            String data = MyApi.getInstance().generateMessage("Commission", "1009", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged withdraw history under Commission. The reply maps to CashDetailBean, the same bean
     * cashDetail uses.
     */
    public void getFXWithdrawRecord(int page, int pageSize, SimpleCallBack<CashDetailBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("Commission", "1010", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument named idNum is sent under the key inviter_id. The server sees only the key, so
     * renaming the parameter changes nothing on the wire.
     */
    public void fxBindUser(String idNum, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // The key is inviter_id, not id_num, unlike admissionCommit and creditApply, which
            // send id_num.
            jsonObject.put("inviter_id", idNum);
            String data = MyApi.getInstance().generateMessage("Commission", "1026", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Paged team order list; the reply maps to FXTeamOrderDataBean.
     */
    public void getFXTeamOrderList(int page, int pageSize, SimpleCallBack<FXTeamOrderDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("Commission", "1003", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paged payload as the other Commission lists. The reply maps to FXFreezeRecordDataBean.
     */
    public void getFXFreezeRecord(int page, int pageSize, SimpleCallBack<FXFreezeRecordDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("Commission", "1027", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paged payload under the next Commission code. The reply maps to FXFreezeRemindDataBean.
     */
    public void getFXFreezeRemind(int page, int pageSize, SimpleCallBack<FXFreezeRemindDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            String data = MyApi.getInstance().generateMessage("Commission", "1028", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds farmer_id after the paging fields. A null farmerId drops the key, and the request is
     * sent with paging only.
     */
    public void getFXFreezeHistory(String farmerId, int page, int pageSize, SimpleCallBack<FXFreezeHistoryDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("farmer_id", farmerId);
            String data = MyApi.getInstance().generateMessage("Commission", "1029", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The String tag is sent as a JSON string, for example "tag":"1". It is put after page and
     * page_size, and the reply is a WrapperListDataBean of CouponBean.
     */
    public void getCouponList(String tag,int page, int page_size, SimpleCallBack<WrapperListDataBean<CouponBean>> callBack) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
                jsonObject.put("page", page);
                jsonObject.put("page_size", page_size);
                jsonObject.put("tag", tag);
                String data = MyApi.getInstance().generateMessage("FarmerMy", "1017", jsonObject);
                EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * The caller's string is sent as one field named data, under the Farmer group used by loginOut
     * and cancel.
     */
    public void subCrashInfo(String data,SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("data", data);
            // Named data1 because Java does not allow a local variable to reuse the name of the
            // parameter data. This string, not the parameter, is what upJson posts.
            String data1 = MyApi.getInstance().generateMessage("Farmer", "1032", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data1).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mobile, code, pwd and confirm_pwd as given, with no comparison of the two passwords
     * here. It uses its own FarmerMy code, separate from editPayPassword.
     */
    public void changePassword(String mobile,String code,String pwd,String confirm_pwd,SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
            jsonObject.put("pwd", pwd);
            jsonObject.put("confirm_pwd", confirm_pwd);
            String data = MyApi.getInstance().generateMessage("FarmerMy", "1018", jsonObject);
            EasyHttp.post("/farmerapi/Index/index").upJson(data).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
