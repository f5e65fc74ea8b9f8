/*
 * Builds JSON request bodies for staff review work and posts them to one shared endpoint; results
 * come back only through the caller's callback. Every public method follows the same path. It
 * reads the current access token from AppModel, puts the caller's values under the server's field
 * names, wraps the object with MyApi.generateMessage under the module "FarmerStaffManage" and an
 * operation code, and then posts it with EasyHttp. Only the operation code and the payload differ
 * between methods: the list and detail calls read data, and the five review calls each submit a
 * vetted profile for one kind of account. The single shared instance holds no other state, so the
 * calls need no particular order.
 */
package com.lm.farmers.staff.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.BrandBean;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.bean.login.ServiceContentBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StaffModel {

    /**
     * The field is volatile so that a thread skipping the lock in getInstance sees a fully built
     * object, never a reference published before construction finished.
     */
    private volatile static StaffModel staffModel;

    /**
     * Double-checked locking. The outer null test avoids taking the class lock once the instance
     * exists, and the inner test stops two threads that both saw null from each creating one, so
     * every caller gets the same object.
     */
    public static StaffModel getInstance(){
        if (staffModel == null){
            synchronized (StaffModel.class){
                if (staffModel == null){
                    staffModel = new StaffModel();
                }
            }
        }
        return staffModel;
    }

    /**
     * 获取认证列表
     * @param type
     * @param status
     * @param keyword
     * @param page
     * @param pageSize
     * @param back
     */
    public void getReviewList(String type, String status, String keyword, int page, int pageSize, SimpleCallBack<List<AuthBean>> back){
        // Any exception thrown while building or sending is caught and only printed; in that case
        // back is never called and the caller gets no result.
        try {
            // org.json removes a key whose value is null, so a null type, status or keyword is
            // left out of the payload rather than sent as null. For example, keyword null yields
            // an object with no keyword field, while page and page_size are always present as
            // numbers.
            JSONObject object = new JSONObject();
            // The token is read at call time, so each request carries whatever token AppModel
            // holds at that moment.
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("type", type);
            object.put("status", status);
            object.put("keyword", keyword);
            object.put("page", page);
            object.put("page_size", pageSize);

            // Code 1001 selects the review list on the shared endpoint; page and page_size are
            // sent as given, with no check for zero or negative values.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1001", object);
            // Unlike the other requests in this class, execute is given an extra false argument
            // here.
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取认证详情
     * @param authId
     * @param back
     */
    public void getReviewDetail(String authId, SimpleCallBack<AuthBean> back){
        // Same failure rule as getReviewList: an exception is printed and back is not called.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", authId);

            // Code 1002 asks for one record by id; back is typed for a single AuthBean rather than
            // a list.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1002", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 审核养殖户
     * @param id 用户ID
     * @param nickName 真实姓名
     * @param companyName
     * @param breedingNum 养殖栋数
     * @param lon
     * @param lat
     * @param adCode 地址
     * @param address 详细地址
     * @param companyLicense 营业执照图片地址
     * @param siteImg 养殖场地图片
     * @param business
     * @param batches
     * @param back
     */
    public void reviewBreeder(String id, String nickName, String companyName, String breedingNum, String lon, String lat, String adCode, String address, String companyLicense, String siteImg, List<String> business, List<BatchBean> batches, SimpleCallBack<Object> back){
        // business and batches are read without a null check, so a null list throws inside the
        // try; the exception is printed, nothing is posted and back is never called.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            object.put("nickname", nickName);
            object.put("company_name", companyName);
            object.put("breeding_num", breedingNum);
            // Coordinates and the other text fields go out as strings exactly as passed, not
            // converted to numbers.
            object.put("longitude", lon);
            object.put("latitude", lat);
            // Here the adCode argument goes under "address" and the free-text address under
            // "address_name".
            object.put("address", adCode);
            object.put("address_name", address);
            object.put("company_license", companyLicense);
            object.put("site_img", siteImg);

            // Each business string is copied in order; an empty list sends "business": [].
            JSONArray businessArray = new JSONArray();
            for (int i = 0; i < business.size(); i++) {
                businessArray.put(business.get(i));
            }
            object.put("business", businessArray);

            // One JSON object per BatchBean, in list order. For example, one batch with dorm list
            // [d1, d2] becomes
            // [{"batch":…,"num":…,"day_age":…,"egg_type":…,"egg_type_name":…,"prove":…,"dorm":[d1,d2]}].
            JSONArray array = new JSONArray();
            for (int i = 0; i < batches.size(); i++) {
                BatchBean batchBean = batches.get(i);
                JSONObject tmpObject = new JSONObject();
                tmpObject.put("batch", batchBean.getBatch());
                tmpObject.put("num", batchBean.getNum());
                tmpObject.put("day_age", batchBean.getDayAge());
                tmpObject.put("egg_type", batchBean.getEggType());
                tmpObject.put("egg_type_name", batchBean.getEggTypeName());
                tmpObject.put("prove", batchBean.getProve());
                JSONArray tmpArray = new JSONArray();
                // A null dorm list still produces "dorm": [], so every batch object carries the
                // key.
                if (batchBean.getDorm() != null) {
                    for (int j = 0; j < batchBean.getDorm().size(); j++) {
                        tmpArray.put(batchBean.getDorm().get(j));
                    }
                }
                tmpObject.put("dorm", tmpArray);
                array.put(tmpObject);
            }
            object.put("batch_value", array);

            // Code 1004 submits the breeder review.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1004", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 审核供应商
     * @param id
     * @param faceId 身份证的脸部图片地址
     * @param opposeId 身份证国徽部分地址
     * @param operName 经营负责人
     * @param operMobile 经营负责人手机号
     * @param companyName 企业名称
     * @param companyNumber 联系企业电话
     * @param lon
     * @param lat
     * @param address 详细地址
     * @param adcode 县级行政区划码
     * @param companyLicense 营业执照图片地址
     * @param siteImg 生产场地图片
     * @param business
     * @param contentBean
     * @param brands
     * @param back
     */
    public void reviewSupplier(String id, String faceId, String opposeId, String operName, String operMobile, String companyName, String companyNumber, String lon, String lat, String address, String adcode, String companyLicense, String siteImg, List<String> business, ServiceContentBean contentBean, List<BrandBean> brands, SimpleCallBack<Object> back){
        // business and contentBean are used without null checks; either being null throws inside
        // the try, which is only printed, so nothing is sent and back is not called.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            // id_face and id_back carry the two identity-card image addresses taken from faceId
            // and opposeId.
            object.put("id_face", faceId);
            object.put("id_back", opposeId);
            object.put("corporation_name", operName);
            object.put("corporation_mobile", operMobile);
            object.put("company_name", companyName);
            object.put("company_mobile", companyNumber);
            object.put("longitude", lon);
            object.put("latitude", lat);
            object.put("address_name", address);
            object.put("address", adcode);
            object.put("company_license", companyLicense);
            object.put("site_img", siteImg);

            JSONArray businessArray = new JSONArray();
            for (int i = 0; i < business.size(); i++) {
                businessArray.put(business.get(i));
            }
            object.put("business", businessArray);

            // content_value is always an array holding exactly one object, built from the single
            // contentBean: its two id/name pairs plus a brand array.
            JSONArray array = new JSONArray();
            JSONObject tmpObject = new JSONObject();
            tmpObject.put("id1", contentBean.getId1());
            tmpObject.put("name1", contentBean.getName1());
            tmpObject.put("id2", contentBean.getId2());
            tmpObject.put("name2", contentBean.getName2());

            JSONArray tmpArray = new JSONArray();
            // A null brands list gives "brand": []; otherwise each BrandBean becomes {brand_name,
            // manufacturer, producer, prove_img}, in list order.
            if (brands != null) {
                for (int i = 0; i < brands.size(); i++) {
                    BrandBean brandBean = brands.get(i);
                    JSONObject jObject = new JSONObject();
                    jObject.put("brand_name", brandBean.getBrandName());
                    jObject.put("manufacturer", brandBean.getManufacturer());
                    jObject.put("producer", brandBean.getProducer());
                    JSONArray jArray = new JSONArray();
                    // prove_img is sent as [] when a brand has no image list, so the key is never
                    // absent.
                    if (brandBean.getProveImg() != null) {
                        for (int j = 0; j < brandBean.getProveImg().size(); j++) {
                            jArray.put(brandBean.getProveImg().get(j));
                        }
                    }
                    jObject.put("prove_img", jArray);
                    tmpArray.put(jObject);
                }
            }
            tmpObject.put("brand", tmpArray);
            array.put(tmpObject);
            object.put("content_value", array);

            // Code 1005 submits the supplier review.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1005", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 审核收购商
     * @param id
     * @param faceId 身份证的脸部图片地址
     * @param opposeId 身份证国徽部分地址
     * @param operName 经营负责人
     * @param operMobile 经营负责人手机号
     * @param companyName 企业名称
     * @param companyNumber 联系企业电话
     * @param lon
     * @param lat
     * @param address 详细地址
     * @param adcode 县级行政区划码
     * @param companyLicense 营业执照图片地址
     * @param siteImg 生产场地图片
     * @param business
     * @param contentList
     * @param back
     */
    public void reviewBuyer(String id, String faceId, String opposeId, String operName, String operMobile, String companyName, String companyNumber, String lon, String lat, String address, String adcode, String companyLicense, String siteImg, List<String> business, List<ServiceContentBean> contentList, SimpleCallBack<Object> back){
        // Uses the same leading fields as reviewSupplier; only the content section and the
        // operation code differ. business must be non-null because its size is read unguarded.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            object.put("id_face", faceId);
            object.put("id_back", opposeId);
            object.put("corporation_name", operName);
            object.put("corporation_mobile", operMobile);
            object.put("company_name", companyName);
            object.put("company_mobile", companyNumber);
            object.put("longitude", lon);
            object.put("latitude", lat);
            object.put("address_name", address);
            object.put("address", adcode);
            object.put("company_license", companyLicense);
            object.put("site_img", siteImg);

            JSONArray businessArray = new JSONArray();
            for (int i = 0; i < business.size(); i++) {
                businessArray.put(business.get(i));
            }
            object.put("business", businessArray);

            // Each ServiceContentBean becomes {name, id}, and a null or empty contentList sends
            // content_value: []. For example, two entries give
            // [{"name":n1,"id":i1},{"name":n2,"id":i2}].
            JSONArray array = new JSONArray();
            if (contentList != null) {
                for (int i = 0; i < contentList.size(); i++) {
                    JSONObject tmpObject = new JSONObject();
                    ServiceContentBean contentBean = contentList.get(i);
                    tmpObject.put("name", contentBean.getName());
                    tmpObject.put("id", contentBean.getId());
                    array.put(tmpObject);
                }
            }
            object.put("content_value", array);

            // Code 1006 submits the buyer review.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1006", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 审核服务商
     * @param id
     * @param faceId 身份证的脸部图片地址
     * @param opposeId 身份证国徽部分地址
     * @param operName 经营负责人
     * @param operMobile 经营负责人手机号
     * @param companyName 企业名称
     * @param companyNumber 联系企业电话
     * @param lon
     * @param lat
     * @param address 详细地址
     * @param adcode 县级行政区划码
     * @param companyLicense 营业执照图片地址
     * @param siteImg 生产场地图片
     * @param business
     * @param contentList
     * @param regionList
     * @param back
     */
    public void reviewServiceProvider(String id, String faceId, String opposeId, String operName, String operMobile, String companyName, String companyNumber, String lon, String lat, String address, String adcode, String companyLicense, String siteImg, List<String> business, List<ServiceContentBean> contentList, List<ServiceContentBean> regionList, SimpleCallBack<Object> back){
        // Shares the buyer payload layout and adds a region list; business must still be non-null.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            object.put("id_face", faceId);
            object.put("id_back", opposeId);
            object.put("corporation_name", operName);
            object.put("corporation_mobile", operMobile);
            object.put("company_name", companyName);
            object.put("company_mobile", companyNumber);
            object.put("longitude", lon);
            object.put("latitude", lat);
            object.put("address_name", address);
            object.put("address", adcode);
            object.put("company_license", companyLicense);
            object.put("site_img", siteImg);

            JSONArray businessArray = new JSONArray();
            for (int i = 0; i < business.size(); i++) {
                businessArray.put(business.get(i));
            }
            object.put("business", businessArray);

            JSONArray array = new JSONArray();
            if (contentList != null) {
                for (int i = 0; i < contentList.size(); i++) {
                    JSONObject tmpObject = new JSONObject();
                    ServiceContentBean contentBean = contentList.get(i);
                    tmpObject.put("name", contentBean.getName());
                    tmpObject.put("id", contentBean.getId());
                    array.put(tmpObject);
                }
            }
            object.put("content_value", array);

            // Regions reuse ServiceContentBean and the same {name, id} shape, sent under
            // region_id; a null regionList gives [].
            JSONArray regionArray = new JSONArray();
            if (regionList != null) {
                for (int i = 0; i < regionList.size(); i++) {
                    JSONObject tmpObject = new JSONObject();
                    ServiceContentBean regionBean = regionList.get(i);
                    tmpObject.put("name", regionBean.getName());
                    tmpObject.put("id", regionBean.getId());
                    regionArray.put(tmpObject);
                }
            }
            object.put("region_id", regionArray);

            // Code 1007 submits the service-provider review.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1007", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 审核种植户
     * @param id
     * @param nickName 真实姓名
     * @param lon
     * @param lat
     * @param adcode 地址
     * @param address 详细地址
     * @param breedingNum 种植亩数
     * @param siteImg 种植场地地址
     * @param business
     * @param batches
     * @param back
     */
    public void reviewPlanter(String id, String nickName, String lon, String lat, String adcode, String address, String breedingNum, String siteImg, List<String> business, List<BatchBean> batches, SimpleCallBack<Object> back){
        // Unlike in reviewBreeder, batches may be null here, but business still must not be.
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", AppModel.getInstance().getAccess_token());
            object.put("id", id);
            object.put("nickname", nickName);
            object.put("longitude", lon);
            object.put("latitude", lat);
            object.put("address_name", adcode);
            object.put("address", address);
            // The planter's count is sent under the same breeding_num key that the breeder request
            // uses.
            object.put("breeding_num", breedingNum);
            object.put("site_img", siteImg);

            JSONArray businessArray = new JSONArray();
            for (int i = 0; i < business.size(); i++) {
                businessArray.put(business.get(i));
            }
            object.put("business", businessArray);

            // Planter batches have a different shape from breeder batches: only category_id1,
            // category_id2, num and img are read from each BatchBean, and a null list sends
            // batch_value: [].
            JSONArray array = new JSONArray();
            if (batches != null) {
                for (int i = 0; i < batches.size(); i++) {
                    BatchBean batchBean = batches.get(i);
                    JSONObject tmpObject = new JSONObject();
                    tmpObject.put("category_id1", batchBean.getCategoryId1());
                    tmpObject.put("category_id2", batchBean.getCategoryId2());
                    tmpObject.put("num", batchBean.getNum());
                    tmpObject.put("img", batchBean.getImg());
                    array.put(tmpObject);
                }
            }
            object.put("batch_value", array);

            // Code 1003 submits the planter review.
            String jsonStr = MyApi.getInstance().generateMessage("FarmerStaffManage", "1003", object);
            EasyHttp.post("/farmerapi/Index/index")
                    .upJson(jsonStr)
                    .execute(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
