package com.calsatec.triumphfx.util

import java.net.NetworkInterface
import java.util.Collections

/**
 * Device의 내부 IP주소를 구해주는 Function Object Class.
 */
object IPAddressFunction {
    /**
     * 사용자 기기에 할당된 IP Address 반환하는 메서드
     * @param useIPv4 : IPv4 사용유무
     * @return 사용자 기기의 ip address
     */
    fun getIPAddress(useIPv4: Boolean): String{
        try{
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    // Returns the first non-loopback address in enumeration order, so the choice
                    // between several interfaces is not fixed.
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // IPv6 text always contains colons, while IPv4 text never does.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        }
                        else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                return if (delim < 0) {
                                    sAddr.uppercase()
                                }
                                else {
                                    sAddr.substring(0, delim).uppercase()
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (e: Exception) { } // 예외 발생 시 빈 문자열 반환
        // Also returned when no address of the requested family is found.
        return ""
    }
}
