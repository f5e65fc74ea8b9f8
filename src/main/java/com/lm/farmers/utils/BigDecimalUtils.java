/*
 * String-based decimal arithmetic and comparisons built on BigDecimal, plus digit-pattern checks
 * and parsing helpers. The arithmetic methods clamp a negative scale to 0 and round HALF_UP (div
 * can truncate instead). They then strip trailing zeros and print without an exponent. Every
 * method that builds a BigDecimal from its input throws NumberFormatException for text it cannot
 * parse, so callers can screen strings with isNumeric first.
 */
package com.lm.farmers.utils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Description :   大数字运算坐标的工具类
 */
public class BigDecimalUtils {
    /**
     * 提供精确加法
     *
     * @param v1 参数1
     * @param v2 参数2
     * @return 精确加法运算后的结果（去除科学计数法）
     */
    public static String add(String v1, String v2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        // Example: add("1.005", "2", 2) sums to 3.005, which rounds half up to 3.01 and prints
        // "3.01". add("1.5", "1.5", 2) gives 3.00, which strips to "3". toPlainString matters
        // because stripping 100 leaves 1E+2 internally.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        //setScale(scale, ROUND_HALF_UP) 保留小数点后scale位，ROUND_HALF_UP 向最接近数字方向舍入。
        //调用stripTrailingZeros()方法去除末尾多余0，toPlainString()避免显示科学计数法
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().
                toPlainString();
    }

    /**
     * 提供精确减法
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounding happens only after the exact subtraction, so sub("0.3", "0.1", 2) yields 0.20
        // and prints "0.2".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().
                toPlainString();
    }

    /**
     * 提供精确乘法
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Example: mul("1.25", "1.1", 2) multiplies exactly to 1.375, which rounds half up to
        // "1.38".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().
                toPlainString();
    }

    /**
     * 提供（相对）精确的除法。当发生除不尽的情况时，由scale参数指
     * 定精度，up为true时四舍五入，否则直接舍去
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static String div(int v1, int v2, int scale, boolean up) {
        // The ints become decimal strings, so div(7, 2, 1, true) gives "3.5" rather than integer
        // division's 3.
        return div("" + v1, "" + v2, scale, up);
    }

    /**
     * 提供（相对）精确的除法。当发生除不尽的情况时，由scale参数指
     * 定精度，up为true时四舍五入，否则直接舍去
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static String div(String v1, String v2, int scale, boolean up) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Example: div("2", "3", 2, up) gives "0.67" when up is true and "0.66" when false. A zero
        // divisor makes divide throw ArithmeticException.
        if (up) {//四舍五入
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().
                    toPlainString();
        } else {//向下取值
            return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().
                    toPlainString();
        }
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        // Going through Double.toString keeps the short decimal form. So 2.675 becomes "2.675" and
        // rounds to 2.68 at scale 2, whereas new BigDecimal(2.675) would hold the binary value
        // just below it and give 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        //setScale 保留几位小数，  ROUND_HALF_UP 向最接近数字方向舍入。
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        // Unlike the arithmetic methods, the result keeps the zeros of the scale, so round("1.5",
        // 2) returns "1.50".
        BigDecimal b = new BigDecimal(v);
        //setScale 保留几位小数，  ROUND_HALF_UP 向最接近数字方向舍入。
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 求余数，结果去除末尾多余的0
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes the sign of v1, so remainder("-7", "3", 0) gives "-1";
        // remainder("7.5", "2", 1) gives "1.5".
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().
                toPlainString();
    }

    /**
     * 字符串科学计数判断大小值
     *
     * @return 第一个字符串大于第二个字符串返回true、否则为false
     */
    public static boolean compare(String value1, String value2) {
        boolean b2 = false;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b3 = new BigDecimal(value2);
        // Gives the same answer as big: true only when value1 is strictly greater.
        int a = b1.compareTo(b3);
        if (a > 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }


    /**
     * 字符串科学计数判断是否相等
     *
     * @return 两个字符串值相等则为true、否则为false
     */
    public static boolean numberEqual(String value1, String value2) {
        boolean b2 = false;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b3 = new BigDecimal(value2);
        // Uses compareTo rather than equals, so "2.0" and "2.00" count as equal here even though
        // BigDecimal.equals would treat them as different.
        int a = b1.compareTo(b3);
        if (a == 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    /**
     * 科学计数法判断数值是否大于等于
     *
     * @return 第一个数值大于等于第二个数值返回true
     */
    public static boolean numberBigOrEqual(String value1, String value2) {
        boolean b2 = false;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b3 = new BigDecimal(value2);
        int a = b1.compareTo(b3);
        if (a >= 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    /**
     * 字符串科学计数判断大小值
     *
     * @return 第一个大于第二个返回true
     */
    public static boolean big(String value1, String value2) {
        boolean b2 = false;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b3 = new BigDecimal(value2);
        int a = b1.compareTo(b3);
        if (a > 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    /**
     * 字符串科学计数判断大小值
     *
     * @return 第二个大于第一个返回true
     */
    public static boolean less(String value1, String value2) {
        boolean b2 = false;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b3 = new BigDecimal(value2);
        int a = b1.compareTo(b3);
        if (a < 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    /**
     * 判断是否是非负整数（仅由数字字符组成）
     *
     * @return true/false
     */
    public static boolean isNumber(String str) {
        // Null and empty input are rejected first, because the * would otherwise match the empty
        // string. Signs and decimal points fail the pattern, so "-1" and "1.5" are not numbers
        // here.
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        Pattern p;
        String regex = "[0-9]*";//整数正则（只包含数字字符，不带符号）
        p = Pattern.compile(regex);

        return p.matcher(str).matches();
    }

    /**
     * 科学计数法判是否是数字
     *
     * @return true/false
     */
    public static boolean isNumeric(String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        Pattern p;
        // Accepts an optional + and then an optional -, then digits, then an optional fraction
        // with at least one digit. "1.", ".5" and exponent forms such as "1e3" do not match.
        String regex = "\\+?-?\\d+(\\.\\d+)?";//数字正则（可以整数，负数，小数）
        p = Pattern.compile(regex);

        return p.matcher(str).matches();
    }

    /**
     * 返回字符串类型数字
     *
     * @return int
     */
    public static int toInt(String str, int def) {
        // Text with a sign or decimal point, such as "-3" or "1.5", skips parsing and returns def.
        if (isNumber(str)) {
            // isNumber allows any length of digits, so "3000000000" still reaches parseInt, which
            // throws NumberFormatException; def is returned in that case.
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    /**
     * 将字符串科学计数型的小数值分割
     *
     * @return String[]
     */
    public static String[] splitNumeric(String str) {
        // Non-numeric input, including null, comes back as itself paired with "00". Numeric input
        // is split at the point without padding: "12.5" gives {"12", "5"} and "-3" gives {"-3",
        // "00"}.
        String[] strings = {str, "00"};
        if (isNumeric(str)) {
            String[] splitStrs = str.split("\\.");
            strings[0] = splitStrs[0];
            strings[1] = splitStrs.length > 1 ? splitStrs[1] : "00";
        }
        return strings;
    }
}
