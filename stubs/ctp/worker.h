/* Stand-in for the CTP 6.3.6_20141230 front libraries (no vendor code): the one thread and job queue
 * that each stand-in api object (trader or md) runs on, plus helpers both fronts share. Compiled into
 * both front libraries, hidden from their exports. */
#ifndef WORKER_H
#define WORKER_H
#include <pthread.h>
#include "ctp_standin.h"
#define HID __attribute__((visibility("hidden")))

typedef struct job { struct job *next; int method, reqid, len; char data[]; } job;

typedef struct worker {
	pthread_mutex_t mu; pthread_cond_t cv; pthread_t th;
	job *head, *tail;
	int closing;		/* no more jobs taken */
	int stop, self;		/* worker thread only: leave the loop; free itself at the end */
	int joined;		/* another thread joins and frees */
	long long next_tick;	/* monotonic ms of the next tick, 0 none; worker thread only */
	ctp_event_fn ev; ctp_end_fn end; void *ctx;
	void (*handle)(struct worker *, job *);
	void (*tick)(struct worker *);
	void (*fin)(struct worker *);	/* last words, before end; may be NULL */
} worker;

/* w: zeroed, handle/tick/fin set. 0 ok. */
HID int wk_start(worker *w, ctp_event_fn ev, ctp_end_fn end, void *ctx);
HID void wk_post(worker *w, int method, int reqid, const void *data, int len);
HID void wk_close(worker *w);
HID long long wk_ms(void);
HID void wk_put(char *dst, const char *src, int width);
HID void wk_now(char day[9], char hms[9], int *ms);
HID void wk_info(char info[88], int err, const char *msg);
/* fills a RspUserLogin record (zero if refused) and its RspInfo; 1 if the login is good */
HID int wk_login(char rec[156], char info[88], const char *broker, const char *user, const char *pw);
#endif
