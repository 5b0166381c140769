/*
 * Error categories for BaseView.showError; the base presenter passes only DATA_CONNECTION_ERROR.
 */
package com.veltevia.ottandroidbuildvariant.base;

public enum ErrorType {
    NO_NETWORK, INVALID_TOKEN, SERVER_ERROR, CONTENT_NOT_FOUND, DATA_CONNECTION_ERROR, UNKNOWN_ERROR

}
