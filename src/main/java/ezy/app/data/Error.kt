package ezy.app.data

/**
 * 通用错误对象
 */
data class Error(val code: Int, var message: String)
