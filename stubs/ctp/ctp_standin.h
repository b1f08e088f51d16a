/* Stand-in for the CTP 6.3.6_20141230 front libraries (no vendor code): the C API that libjctp.so
 * uses to drive the stand-in libthosttraderapi.so and libthostmduserapi.so. */
#ifndef CTP_STANDIN_H
#define CTP_STANDIN_H

#define CTP_VERSION "6.3.6_20141230 stand-in"

/* Every event comes on the api's own thread, in request order. rsp_info is 88 bytes (int ErrorID
 * at 0, GBK ErrorMsg at 4 [81]) or NULL; arg is the int of OnFrontDisconnected/OnHeartBeatWarning. */
typedef void (*ctp_event_fn)(void *ctx, const char *name, const void *rec, int rec_len,
                             const void *rsp_info, int request_id, int is_last, int arg);
/* Called last on the api's thread, just before it ends. */
typedef void (*ctp_end_fn)(void *ctx);

void *td_create(ctp_event_fn ev, ctp_end_fn end, void *ctx);
void td_connect(void *api, const char *front);
int td_req(void *api, int method, const void *rec, int len, int request_id);
void td_subscribe_topic(void *api, int is_private, int resume_type);
void td_trading_day(void *api, char day[9]);
void td_close(void *api);
void td_set_size_check(int on);

void *md_create(ctp_event_fn ev, ctp_end_fn end, void *ctx);
void md_connect(void *api, const char *front, const char *user, const char *password, const char *broker);
/* ids: zero-terminated ids back to back, len bytes in all; method 1 sub md, 2 unsub, 3 sub for-quote, 4 unsub */
int md_sub(void *api, int method, const char *ids, int len);
void md_close(void *api, int logout);

#endif
