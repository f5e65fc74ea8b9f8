/*
 * Builds and sends the farmer app's entrance requests (configuration, login and registration,
 * identity choice, settle-in forms, image uploads) through one shared instance. Almost every
 * method fills a fresh JSONObject with its arguments, usually adding the access token read from
 * AppModel at call time. It then wraps that object with MyApi.generateMessage under a module name
 * and numeric code and posts the result to one fixed path, so only the name and code pair tells
 * the operations apart. Uploads go instead through uploadFile to App.uploadUrl() as form
 * parameters. Results reach callers only through the SimpleCallBack passed in, whose type
 * parameter names the expected result bean.
 */
package com.lm.farmers.entrance.model;

import com.lm.component_base.bean.PicResultBean;
import com.lm.farmers.base.App;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.ResultDataBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.config.AppUpdateBean;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.login.AuthStateBean;
import com.lm.farmers.bean.login.IdentityBean;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.bean.login.ProtocolBean;
import com.lm.farmers.bean.login.RegionBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.bean.login.SettleInStateBean;
import com.lm.farmers.bean.login.SupplierInfoBean;
import com.lm.farmers.bean.supplier.GoodCategoryBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no request state beyond the singleton reference. Each method builds its own JSONObject, so
 * methods do not share data with one another; the one shared effect is the EasyHttp setting that
 * uploadFile changes.
 */
public class EntranceModel {

    /**
     * Marked volatile so that a thread reading a non-null reference also sees a fully constructed
     * object; the double-checked locking in getInstance relies on this.
     */
    private static volatile EntranceModel entranceModel;

    /**
     * Lazily creates the single instance. The outer null check skips the lock once the instance
     * exists. The inner check, made while holding the lock, stops two threads that both passed the
     * outer check from each creating an instance.
     */
    public static EntranceModel getInstance() {
        if (entranceModel == null) {
            synchronized (EntranceModel.class) {
                if (entranceModel == null) {
                    entranceModel = new EntranceModel();
                }
            }
        }
        return entranceModel;
    }

    /**
     * Requests app configuration. Unlike the token-bearing calls, it puts an empty access_token
     * instead of AppModel's token, so the request body is the same whether or not a user is logged
     * in.
     */
    public void getConfig(SimpleCallBack<ConfigBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", "");
            // Every JSON request in this class posts to the same path, and only the module name
            // and code passed here differ between them. A wrong pair therefore reaches a different
            // operation without any error on the client side.
            String message = MyApi.getInstance().generateMessage("Utils", "1001", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            // Any exception thrown while building or sending is printed and swallowed. The
            // callback is then never called, so a caller waiting on it gets no failure call from
            // this path; every JSON method below follows the same pattern.
            e.printStackTrace();
        }
    }

    /**
     * Asks for the authentication state tied to the current token; the result is expected as an
     * AuthStateBean.
     */
    public void getAuthState(SimpleCallBack<AuthStateBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            // The token is read at call time, not stored in this class, so a token saved after
            // login is used by the next call without any refresh step.
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("Farmer", "1035", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the push id together with the token. org.json's put removes the key when the value is
     * null, so a null jpush_id produces a body without a jpush_id field rather than an error. The
     * same holds for every nullable String argument in this class.
     */
    public void jPush(String jpush_id, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("jpush_id", jpush_id);
            String message = MyApi.getInstance().generateMessage("Farmer", "1023", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the given version string for an update check. No token is included, so the
     * request does not depend on being logged in.
     */
    public void checkUpdate(String version, SimpleCallBack<AppUpdateBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("version", version);
            String message = MyApi.getInstance().generateMessage("Utils", "1002", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one path in a one-element list and uploads it under the form key "image". A null path
     * makes the File constructor throw NullPointerException, and no try block on this path catches
     * it, so it reaches the caller.
     */
    public void uploadImage(String path, SimpleCallBack<UploadImgBean> callBack) {
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(new File(path));
        uploadFile("image", fileList, callBack);
    }

    /**
     * Uploads one File per picture, in the order of pics, under the key "image[]". An empty list
     * still reaches uploadFile with an empty file list. A null list, or a picture whose path is
     * null, throws NullPointerException before any request is built.
     */
    public void uploadImageList(ArrayList<PicResultBean> pics, SimpleCallBack<UploadImgBean> callBack) {
        ArrayList<File> fileList = new ArrayList<>();
        for (PicResultBean pic : pics) {
            fileList.add(new File(pic.getPath()));
        }
        uploadFile("image[]", fileList, callBack);
    }

    /**
     * The only method that skips generateMessage: it posts the token as a plain form parameter
     * together with the files. setEncrypt(false) is called on the instance returned by
     * EasyHttp.getInstance() before the request is built, so it changes that shared instance's
     * setting rather than only this request's, and nothing in this class sets it back to true.
     */
    public void uploadFile(String key, ArrayList<File> fileList, SimpleCallBack<UploadImgBean> callBack) {
        EasyHttp.getInstance().setEncrypt(false);
        EasyHttp.post(App.uploadUrl()).params("access_token", AppModel.getInstance().getAccess_token()).addFileParams(key, fileList, null).execute(callBack);
    }

    /**
     * Sends type, mobile, code and pwd in one body. Because type is an int it is always present,
     * while a null code or pwd is left out of the body. No token is sent.
     */
    public void login(int type, String mobile, String code, String pwd, SimpleCallBack<LoginBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("mobile", mobile);
            data.put("code", code);
            data.put("pwd", pwd);
            String message = MyApi.getInstance().generateMessage("Farmer", "1033", data);
            // This is the only call in the class that passes execute a second argument (false);
            // every other request uses the one-argument form.
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the mobile number with type and invite_code as strings and no token. A null
     * invite_code leaves that key out of the body.
     */
    public void getCode(String mobile, String type, String invite_code, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("type", type);
            data.put("invite_code", invite_code);
            String message = MyApi.getInstance().generateMessage("Utils", "1004", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty data object with no token and expects a WrapperListDataBean of ProtocolBean
     * entries in the callback.
     */
    public void getSupplierProtocolList(SimpleCallBack<WrapperListDataBean<ProtocolBean>> callBack) {
        JSONObject data = new JSONObject();
        try {
            String message = MyApi.getInstance().generateMessage("Utils", "1005", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chosen identity type as a string along with the current token.
     */
    public void chooseIdentity(String type, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("type", type);
            String message = MyApi.getInstance().generateMessage("Farmer", "1002", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no input besides the token and expects a PlantingTypeBean.
     */
    public void plantingType(SimpleCallBack<PlantingTypeBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("Farmer", "1005", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All location values are Strings and are put into the body as given, with no numeric
     * conversion. For example, a longitude of "120.15" is sent as the string "120.15", and a null
     * coordinate drops that key.
     */
    public void plantingCommit(String nickname, String longitude, String latitude, String address_name, String address, String breeding_num, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("nickname", nickname);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address_name", address_name);
            data.put("address", address);
            data.put("breeding_num", breeding_num);
            String message = MyApi.getInstance().generateMessage("Farmer", "1003", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys differ from parameter names: parent_id is sent as category_id1 and category_id as
     * category_id2. For example, addPlant("4", "12", "100", img, cb) sends category_id1 "4",
     * category_id2 "12" and num "100" along with img and the token.
     */
    public void addPlant(String parent_id, String category_id, String num, String img, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("category_id1", parent_id);
            data.put("category_id2", category_id);
            data.put("num", num);
            data.put("img", img);
            String message = MyApi.getInstance().generateMessage("Farmer", "1037", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same location and breeding fields as plantingCommit plus company_license and
     * company_name, under code 1004, and expects a ResultDataBean. Key order in a JSONObject
     * carries no meaning, so putting address before address_name changes nothing.
     */
    public void breedingCommit(String company_license, String company_name, String nickname, String breeding_num, String longitude, String latitude, String address_name, String address, SimpleCallBack<ResultDataBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("nickname", nickname);
            data.put("breeding_num", breeding_num);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address", address);
            data.put("address_name", address_name);

            String message = MyApi.getInstance().generateMessage("Farmer", "1004", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends type with the token under code 1034 and expects the response as a plain List of
     * ServiceContentBean.
     */
    public void getServiceContentList(String type, SimpleCallBack<List<ServiceContentBean>> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("type", type);
            String message = MyApi.getInstance().generateMessage("Farmer", "1034", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as getServiceContentList, but under code 1038 and expecting the list wrapped in a
     * WrapperListDataBean. Callers must pass the callback shape that matches the method they call.
     */
    public void getSupplierServiceContentList(String type, SimpleCallBack<WrapperListDataBean<ServiceContentBean>> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("type", type);
            String message = MyApi.getInstance().generateMessage("Farmer", "1038", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes at most two service contents and packs them into numbered keys within a single object.
     * It uses module "FarmerSupplier" and code "1002", the same pair as subSupplier, but sends a
     * different field set: unprefixed longitude and latitude, address_name, content_value, and no
     * reference.
     */
    public void supplierCommit(String company_license, String company_name, String longitude, String latitude, String address_name, String address, String company_mobile,
                               ServiceContentBean content1, ServiceContentBean content2,
                               String id_face, String id_back,
                               String corporation_name, String corporation_mobile, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address_name", address_name);
            data.put("address", address);
            data.put("company_mobile", company_mobile);

            // content_value always holds exactly one object. With content1 set and content2 null
            // it is [{"id1": content1's id, "name1": content1's name}]. With both null it is [{}],
            // which is still sent.
            JSONArray content_value = new JSONArray();
            JSONObject temp = new JSONObject();
            if (content1 != null) {
                temp.put("id1", content1.getId());
                temp.put("name1", content1.getName());
            }
            if (content2 != null) {
                temp.put("id2", content2.getId());
                temp.put("name2", content2.getName());
            }
            content_value.put(temp);
            data.put("content_value", content_value);

            data.put("id_face", id_face);
            data.put("id_back", id_back);
            data.put("corporation_name", corporation_name);
            data.put("corporation_mobile", corporation_mobile);
            String message = MyApi.getInstance().generateMessage("FarmerSupplier", "1002", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same company fields as supplierCommit under module "FarmerPurchaser", but with any
     * number of service contents, each getting its own object.
     */
    public void purchaserCommit(String company_license, String company_name, String longitude, String latitude, String address_name, String address, String company_mobile,
                                List<ServiceContentBean> contents,
                                String id_face, String id_back,
                                String corporation_name, String corporation_mobile, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address_name", address_name);
            data.put("address", address);
            data.put("company_mobile", company_mobile);

            // Adds one {"id", "name"} object per content, in list order. For example, two contents
            // give [{"id":…,"name":…},{"id":…,"name":…}], and a null list gives []. A null element
            // throws NullPointerException at getId; the catch below swallows it, so nothing is
            // sent and the callback is not called.
            JSONArray content_value = new JSONArray();
            if (contents != null) {
                for (ServiceContentBean content : contents) {
                    JSONObject temp = new JSONObject();
                    temp.put("id", content.getId());
                    temp.put("name", content.getName());
                    content_value.put(temp);
                }
            }
            data.put("content_value", content_value);

            data.put("id_face", id_face);
            data.put("id_back", id_back);
            data.put("corporation_name", corporation_name);
            data.put("corporation_mobile", corporation_mobile);
            String message = MyApi.getInstance().generateMessage("FarmerPurchaser", "1001", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the purchaser form's fields plus a list of regions, under module "FarmerServicer".
     * Contents and regions are converted by the same loop pattern.
     */
    public void servicerCommit(String company_license, String company_name, String longitude, String latitude, String address_name, String address, String company_mobile,
                               List<ServiceContentBean> contents,
                               List<RegionBean> regions,
                               String id_face, String id_back,
                               String corporation_name, String corporation_mobile, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {

            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address_name", address_name);
            data.put("address", address);
            data.put("company_mobile", company_mobile);

            JSONArray content_value = new JSONArray();
            if (contents != null) {
                for (ServiceContentBean content : contents) {
                    JSONObject temp = new JSONObject();
                    temp.put("id", content.getId());
                    temp.put("name", content.getName());
                    content_value.put(temp);
                }
            }
            data.put("content_value", content_value);

            // region_id holds objects with both id and name, not bare ids. It is built exactly
            // like content_value, and a null regions list gives an empty array that is still sent.
            JSONArray region_id = new JSONArray();
            if (regions != null) {
                for (RegionBean region : regions) {
                    JSONObject temp = new JSONObject();
                    temp.put("id", region.getId());
                    temp.put("name", region.getName());
                    region_id.put(temp);
                }
            }
            data.put("region_id", region_id);

            data.put("id_face", id_face);
            data.put("id_back", id_back);
            data.put("corporation_name", corporation_name);
            data.put("corporation_mobile", corporation_mobile);
            String message = MyApi.getInstance().generateMessage("FarmerServicer", "1001", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends batch details with an image reference string and a list of dorm names under code 1036,
     * and expects a ResultDataBean.
     */
    public void addBatch(String batch, String day_age, String num, String egg_type, List<String> dorms, String img, SimpleCallBack<ResultDataBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("batch", batch);
            data.put("day_age", day_age);
            data.put("num", num);
            data.put("egg_type", egg_type);
            data.put("img", img);

            // Copies dorm strings in order into a JSON array. For example, ["A1","B2"] is sent as
            // "dorm":["A1","B2"], and a null list is sent as "dorm":[] rather than omitted.
            JSONArray dorm = new JSONArray();
            if (dorms != null) {
                for (String str : dorms) {
                    dorm.put(str);
                }
            }
            data.put("dorm", dorm);
            String message = MyApi.getInstance().generateMessage("Farmer", "1036", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends num, type and price as strings exactly as given, together with location and an image
     * reference. Unlike plantingCommit, there is no address_name.
     */
    public void eggsCommit(String name, String longitude, String latitude, String num, String type, String price, String address, String img, SimpleCallBack<Object> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("name", name);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("num", num);
            data.put("type", type);
            data.put("price", price);
            data.put("address", address);
            data.put("img", img);
            String message = MyApi.getInstance().generateMessage("Farmer", "1006", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * eggsInfoType and eggsType build identical bodies holding only the token and use the same
     * EggsInfoTypeBean callback; they differ only in code, 1028 versus 1029.
     */
    public void eggsInfoType(SimpleCallBack<EggsInfoTypeBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("Farmer", "1028", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void eggsType(SimpleCallBack<EggsInfoTypeBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("Farmer", "1029", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends name and location with the token under code 1031 and expects a ResultDataBean.
     */
    public void staffCommit(String name, String longitude, String latitude, String address, SimpleCallBack<ResultDataBean> callBack) {
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("name", name);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("address", address);
            String message = MyApi.getInstance().generateMessage("Farmer", "1031", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes only the token, under "FarmerSupplier" code 1001, and expects a SettleInStateBean.
     */
    public void settleInState(SimpleCallBack<SettleInStateBean> callBack){
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("FarmerSupplier", "1001", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * subSupplier and editSupplier put the same twelve fields in the same order and differ only in
     * code, 1002 versus 1004. Their bodies stay in step only if both methods are changed together.
     * Location keys here carry the company_ prefix, unlike the other forms in this class.
     */
    public void subSupplier(
            String company_license,
            String company_name,
            String company_mobile,
            String company_longitude,
            String company_latitude,
            String company_address,
            String id_face,
            String id_back,
            String corporation_name,
            String corporation_mobile,
            String company_address_name,
            String reference,
            SimpleCallBack<Object> callBack){
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("company_mobile", company_mobile);
            data.put("company_longitude", company_longitude);
            data.put("company_latitude", company_latitude);
            data.put("company_address", company_address);
            data.put("id_face", id_face);
            data.put("id_back", id_back);
            data.put("corporation_name", corporation_name);
            data.put("corporation_mobile", corporation_mobile);
            data.put("company_address_name", company_address_name);
            data.put("reference", reference);
            String message = MyApi.getInstance().generateMessage("FarmerSupplier", "1002", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes only the token, under "FarmerSupplier" code 1003, and expects a SupplierInfoBean.
     */
    public void getSupplierInfo(SimpleCallBack<SupplierInfoBean> callBack){
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            String message = MyApi.getInstance().generateMessage("FarmerSupplier", "1003", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void editSupplier(
            String company_license,
            String company_name,
            String company_mobile,
            String company_longitude,
            String company_latitude,
            String company_address,
            String id_face,
            String id_back,
            String corporation_name,
            String corporation_mobile,
            String company_address_name,
            String reference,
            SimpleCallBack<Object> callBack){
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", AppModel.getInstance().getAccess_token());
            data.put("company_license", company_license);
            data.put("company_name", company_name);
            data.put("company_mobile", company_mobile);
            data.put("company_longitude", company_longitude);
            data.put("company_latitude", company_latitude);
            data.put("company_address", company_address);
            data.put("id_face", id_face);
            data.put("id_back", id_back);
            data.put("corporation_name", corporation_name);
            data.put("corporation_mobile", corporation_mobile);
            data.put("company_address_name", company_address_name);
            data.put("reference", reference);
            String message = MyApi.getInstance().generateMessage("FarmerSupplier", "1004", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty body with no token under module "FarmerTourist" and expects a
     * WrapperListDataBean of IdentityBean.
     */
    public void getIdentityList(SimpleCallBack<WrapperListDataBean<IdentityBean>> callBack){
        JSONObject data = new JSONObject();
        try {
            String message = MyApi.getInstance().generateMessage("FarmerTourist", "1005", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mobile, code, id_card, invite_code and pwd with no token under code 1001, and expects
     * the same LoginBean type as login. Any null argument is left out of the body.
     */
    public void register(String mobile, String code, String id_card, String invite_code, String pwd,SimpleCallBack<LoginBean> callBack){
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("code", code);
            data.put("id_card", id_card);
            data.put("invite_code", invite_code);
            data.put("pwd", pwd);
            String message = MyApi.getInstance().generateMessage("Farmer", "1001", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like getIdentityList, sends an empty body with no token under "FarmerTourist", here with
     * code 1006, and expects a wrapped list of GoodCategoryBean.
     */
    public void getCategoryList( SimpleCallBack<WrapperListDataBean<GoodCategoryBean>> callBack) {
        JSONObject data = new JSONObject();
        try {
            String message = MyApi.getInstance().generateMessage("FarmerTourist", "1006", data);
            EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
