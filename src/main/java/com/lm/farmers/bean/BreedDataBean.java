/*
 * Holds one batch's breeding figures as Strings: egg counts, sales and income, pen environment
 * readings, feed and water use, trend labels, rates, flock size, egg type and day age. Field names
 * are snake_case and match the keys in the sample above, and the accessors keep those names.
 * Several readings have a companion *_color field carrying a colour string sent with the value.
 * Nothing is parsed or checked here, so values with unit text, ranges or words stay exactly as
 * given.
 */
package com.lm.farmers.bean;

public class BreedDataBean {

    /**
     * id : 1
     * batch : 20220606
     * egg_num_day : 0.00只
     * egg_num_all : 0.00只
     * egg_num_now : 0.00只
     * egg_num_to_send : 0.00只
     * money_sale : 0.00
     * money_income : 0.00
     * temp : 18-38
     * humidity : 29-38
     * voice : 68-69
     * eat_all : 58
     * eat_one : 14
     * egg_num : 递减
     * death_num : 递减
     * egg_rate : 递减
     * death_rate : 递减
     * live_rate : 递减
     * chicken_num : 1059
     * egg_type : 绿壳蛋
     * day_age : 5日龄
     */
    private String id;
    private String batch;//批次号
    private String egg_num_day;//日产蛋量
    private String egg_num_all;//累计产蛋量
    private String egg_num_now;//当前蛋存量
    private String egg_num_to_send;//待出售蛋量
    private String money_sale;//鸡蛋销售额
    private String money_income;//批次实际收益金额
    /**
     * A range such as 18-38 is one string, so a caller that needs the two bounds has to split it.
     */
    private String temp;//圈舍温度
    private String humidity;//圈舍湿度
    private String voice;//鸡群声音频率
    private String eat_all;//当日静息总耗料量
    private String eat_one;//当日静息只耗料量
    /**
     * The trend fields hold words rather than numbers.
     */
    private String egg_num;//产蛋数趋势
    private String death_num;//死淘数趋势
    private String egg_rate;//鸡蛋产量率
    private String death_rate;//鸡蛋死亡率
    private String live_rate;//鸡蛋成活率
    private String chicken_num;//鸡群数量
    private String egg_type;//蛋型
    private String day_age;//鸡群日龄

    /**
     * There are eight colour fields: temp, humidity, voice, eat_all, eat_one, egg_num, death_num
     * and drink. None exists for the rate fields, chicken_num, egg_type or day_age.
     */
    private String temp_color;
    private String humidity_color;
    private String voice_color;

    /**
     * These two colours pair with eat_all and eat_one.
     */
    private String eat_all_color;
    private String eat_one_color;

    /**
     * These two colours pair with the egg_num and death_num trend fields.
     */
    private String egg_num_color;
    private String death_num_color;

    public String getTemp_color() {
        return temp_color;
    }

    public void setTemp_color(String temp_color) {
        this.temp_color = temp_color;
    }

    public String getHumidity_color() {
        return humidity_color;
    }

    public void setHumidity_color(String humidity_color) {
        this.humidity_color = humidity_color;
    }

    public String getVoice_color() {
        return voice_color;
    }

    public void setVoice_color(String voice_color) {
        this.voice_color = voice_color;
    }

    public String getEat_all_color() {
        return eat_all_color;
    }

    public void setEat_all_color(String eat_all_color) {
        this.eat_all_color = eat_all_color;
    }

    public String getEat_one_color() {
        return eat_one_color;
    }

    public void setEat_one_color(String eat_one_color) {
        this.eat_one_color = eat_one_color;
    }

    public String getEgg_num_color() {
        return egg_num_color;
    }

    public void setEgg_num_color(String egg_num_color) {
        this.egg_num_color = egg_num_color;
    }

    public String getDeath_num_color() {
        return death_num_color;
    }

    public void setDeath_num_color(String death_num_color) {
        this.death_num_color = death_num_color;
    }

    public String getDrink_color() {
        return drink_color;
    }

    public void setDrink_color(String drink_color) {
        this.drink_color = drink_color;
    }

    /**
     * This field is declared after the accessors that use it, and its position does not change how
     * it is read or written.
     */
    private String drink_color;

    /**
     * The water figure that drink_color goes with. The sample above gives no value for it.
     */
    private String drink;//当日用水量

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getEgg_num_day() {
        return egg_num_day;
    }

    public void setEgg_num_day(String egg_num_day) {
        this.egg_num_day = egg_num_day;
    }

    public String getEgg_num_all() {
        return egg_num_all;
    }

    public void setEgg_num_all(String egg_num_all) {
        this.egg_num_all = egg_num_all;
    }

    public String getEgg_num_now() {
        return egg_num_now;
    }

    public void setEgg_num_now(String egg_num_now) {
        this.egg_num_now = egg_num_now;
    }

    public String getEgg_num_to_send() {
        return egg_num_to_send;
    }

    public void setEgg_num_to_send(String egg_num_to_send) {
        this.egg_num_to_send = egg_num_to_send;
    }

    /**
     * Amounts such as money_sale stay as text with the sample's two decimals, and no rounding
     * happens here.
     */
    public String getMoney_sale() {
        return money_sale;
    }

    public void setMoney_sale(String money_sale) {
        this.money_sale = money_sale;
    }

    public String getMoney_income() {
        return money_income;
    }

    public void setMoney_income(String money_income) {
        this.money_income = money_income;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getEat_all() {
        return eat_all;
    }

    public void setEat_all(String eat_all) {
        this.eat_all = eat_all;
    }

    public String getEat_one() {
        return eat_one;
    }

    public void setEat_one(String eat_one) {
        this.eat_one = eat_one;
    }

    public String getEgg_num() {
        return egg_num;
    }

    public void setEgg_num(String egg_num) {
        this.egg_num = egg_num;
    }

    public String getDeath_num() {
        return death_num;
    }

    public void setDeath_num(String death_num) {
        this.death_num = death_num;
    }

    public String getEgg_rate() {
        return egg_rate;
    }

    public void setEgg_rate(String egg_rate) {
        this.egg_rate = egg_rate;
    }

    public String getDeath_rate() {
        return death_rate;
    }

    public void setDeath_rate(String death_rate) {
        this.death_rate = death_rate;
    }

    public String getLive_rate() {
        return live_rate;
    }

    public void setLive_rate(String live_rate) {
        this.live_rate = live_rate;
    }

    /**
     * Even a plain count such as 1059 is held as a String, so arithmetic needs parsing first.
     */
    public String getChicken_num() {
        return chicken_num;
    }

    public void setChicken_num(String chicken_num) {
        this.chicken_num = chicken_num;
    }

    public String getEgg_type() {
        return egg_type;
    }

    public void setEgg_type(String egg_type) {
        this.egg_type = egg_type;
    }

    public String getDay_age() {
        return day_age;
    }

    public void setDay_age(String day_age) {
        this.day_age = day_age;
    }
}
