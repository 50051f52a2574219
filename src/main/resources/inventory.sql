CREATE TABLE IF NOT EXISTS inventory (
    itemid VARCHAR(10) NOT NULL PRIMARY KEY,
    qty INT NOT NULL
) AS SELECT * FROM (VALUES
    ('EST-1', 10000),
    ('EST-2', 10000),
    ('EST-3', 10000),
    ('EST-4', 10000),
    ('EST-5', 10000)
);
