/*
 * Sends the home-screen requests for the farmer app. Each public method starts a fresh JSONObject
 * and puts in the access token from AppModel. It adds its own fields, wraps the object with
 * MyApi.generateMessage under "Farmer" and a numeric code, and posts the result to
 * "/farmerapi/Index/index". The caller's SimpleCallBack receives the reply, typed to the bean that
 * caller expects. No request state is shared between calls; only the singleton instance is. If
 * building the message throws, the exception is printed and swallowed, execute is never reached,
 * and the callback hears nothing from this class.
 */
package com.lm.farmers.home.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.AbnormalWarningBean;
import com.lm.farmers.bean.BreedDataBean;
import com.lm.farmers.bean.ChickenHomeBean;
import com.lm.farmers.bean.FarmHomeBean;
import com.lm.farmers.bean.MessageBean;
import com.lm.farmers.bean.MessageInfoBean;
import com.lm.farmers.bean.TechnicalHeadBean;
import com.lm.farmers.bean.TechnicalListBean;
import com.lm.farmers.bean.mine.ReferenceDataBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.bean.price.KnowledgeBean;
import com.lm.farmers.bean.price.KnowledgeInfoBean;
import com.lm.farmers.bean.shop.ShopAlertBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class HomeModel {

    /**
     * Marked volatile so that, under the double-checked locking below, another thread cannot see a
     * reference to a HomeModel whose construction is not finished.
     */
    private static volatile HomeModel instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made while
     * holding the lock, stops two threads that both saw null from each creating an instance.
     */
    public static HomeModel getInstance() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }

    /**
     * Posts code 1007 with only the token and parses the reply as FarmHomeBean.
     */
    public void farmData(SimpleCallBack<FarmHomeBean> callback){
        JSONObject object = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null token yields a
            // request with no access_token field at all.
            object.put("access_token", AppModel.getInstance().getAccess_token());
            // The wrapped string returned here, not the raw object, is what gets uploaded as the
            // request body.
            String json = MyApi.getInstance().generateMessage("Farmer","1007",object);
            // The explicit PostRequest type argument lets the chain call upJson and execute on the
            // post builder.
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            // Failures are only printed, so callers get no error callback for this step and must
            // not wait on one.
            e.printStackTrace();
        }
    }

    /**
     * Sends exactly the same request as farmData, code 1007 with the token only; the one
     * difference is that the callback parses the reply as ChickenHomeBean.
     */
    public void chickenData(SimpleCallBack<ChickenHomeBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1007",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1011; batch_id and day go in as the strings given, with no format check, so the caller
     * must pass values the server accepts.
     */
    public void chickenBatchData(String chickenBatchId,String time,SimpleCallBack<BreedDataBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("batch_id", chickenBatchId);
            object.put("day", time);
            String json = MyApi.getInstance().generateMessage("Farmer","1011",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1012; page and page_size are sent as JSON numbers and the reply is a paged list wrapped
     * in WrapperListDataBean.
     */
    public void farmKnowledge(int page,int pageSize,SimpleCallBack<WrapperListDataBean<KnowledgeBean>> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            String json = MyApi.getInstance().generateMessage("Farmer","1012",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1013 with the item sent under the key "id".
     */
    public void farmKnowledgeInfo(String id,SimpleCallBack<KnowledgeInfoBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            String json = MyApi.getInstance().generateMessage("Farmer","1013",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same fields and reply type as farmKnowledgeInfo; only the code, 1030, differs, so both
     * details can be shown by the same kind of page.
     */
    public void imgInfo(String id,SimpleCallBack<KnowledgeInfoBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            String json = MyApi.getInstance().generateMessage("Farmer","1030",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1014 reads the sign-in status; signIn below, with code 1015, performs the sign-in.
     */
    public void signInInfo(SimpleCallBack<SignInBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1014",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The reply type is Object, so no bean is built from it; callers only learn whether the
     * request succeeded.
     */
    public void signIn(SimpleCallBack<Object> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1015",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1018 with the token only.
     */
    public void referenceData(SimpleCallBack<ReferenceDataBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1018",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1019; paging works as in farmKnowledge and the result comes back wrapped in
     * WrapperListDataBean.
     */
    public void warningList(int page,int pageSize,SimpleCallBack<WrapperListDataBean<AbnormalWarningBean>> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            String json = MyApi.getInstance().generateMessage("Farmer","1019",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1020 with the token only, parsed as TechnicalHeadBean.
     */
    public void TechnicalServiceHead(SimpleCallBack<TechnicalHeadBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1020",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1021; the type argument is sent under the key "source_id", the same key that
     * TechnicalServiceCommit fills from its sourceId.
     */
    public void TechnicalServiceList(int page,int pageSize,String type,SimpleCallBack<TechnicalListBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            // The parameter is named type but travels as source_id.
            object.put("source_id", type);
            String json = MyApi.getInstance().generateMessage("Farmer","1021",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1022 sends source_id and skill_id together; the reply is left unparsed, as in signIn.
     */
    public void TechnicalServiceCommit(String sourceId,String skillId,SimpleCallBack<Object> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("source_id", sourceId);
            object.put("skill_id", skillId);
            String json = MyApi.getInstance().generateMessage("Farmer","1022",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1024 is paged like the other list calls, but its reply is parsed as MessageBean rather
     * than a WrapperListDataBean.
     */
    public void messageList(int page,int pageSize,SimpleCallBack<MessageBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            String json = MyApi.getInstance().generateMessage("Farmer","1024",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void messageInfo(String id,SimpleCallBack<MessageInfoBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            // The id is sent under "notice_id", not "id" as in the knowledge and image detail
            // calls.
            object.put("notice_id", id);
            String json = MyApi.getInstance().generateMessage("Farmer","1025",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Code 1039 with the token only, parsed as ShopAlertBean.
     */
    public void getAlert(SimpleCallBack<ShopAlertBean> callback){
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", AppModel.getInstance().getAccess_token());
            String json = MyApi.getInstance().generateMessage("Farmer","1039",object);
            EasyHttp.<PostRequest>post("/farmerapi/Index/index")
                    .upJson(json)
                    .execute(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
